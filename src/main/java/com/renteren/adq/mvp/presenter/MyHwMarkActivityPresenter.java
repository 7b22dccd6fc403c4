/*
 * Binds MyHwMarkActivityContract's view and presenter types to the base presenter and adds no
 * requests of its own.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.MyHwMarkActivityContract;

public class MyHwMarkActivityPresenter extends BasePresenter<MyHwMarkActivityContract.View> implements MyHwMarkActivityContract.Presenter {
}
