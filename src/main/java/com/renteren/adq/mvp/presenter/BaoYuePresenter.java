/*
 * Binds BaoYueContract.View to BasePresenter without adding any requests or state of its own.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.BaoYueContract;

public class BaoYuePresenter extends BasePresenter<BaoYueContract.View> implements BaoYueContract.Presenter {
}
