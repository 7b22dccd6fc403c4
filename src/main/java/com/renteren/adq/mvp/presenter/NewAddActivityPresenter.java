/*
 * Declares no requests; it only binds BasePresenter to this contract's View type.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.NewAddActivityContract;

public class NewAddActivityPresenter extends BasePresenter<NewAddActivityContract.View> implements NewAddActivityContract.Presenter {
}
