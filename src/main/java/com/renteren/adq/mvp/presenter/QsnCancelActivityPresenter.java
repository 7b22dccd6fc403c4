/*
 * Ties BasePresenter to QsnCancelActivityContract.View and declares no members of its own.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.QsnCancelActivityContract;

public class QsnCancelActivityPresenter extends BasePresenter<QsnCancelActivityContract.View> implements QsnCancelActivityContract.Presenter {

}
