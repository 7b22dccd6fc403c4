/*
 * Binds H5ActivityContract's view and presenter types to BasePresenter and adds no requests or
 * state of its own.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.H5ActivityContract;

public class H5ActivityPresenter extends BasePresenter<H5ActivityContract.View>
        implements H5ActivityContract.Presenter {
}
