/*
 * Ties BasePresenter to QsnMainActivityContract.View and adds no fields or methods of its own.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.QsnMainActivityContract;

public class QsnMainActivityPresenter extends BasePresenter<QsnMainActivityContract.View> implements QsnMainActivityContract.Presenter {

}
