/*
 * Binds PreViewActivityContract's View and Presenter types to BasePresenter and adds no behaviour
 * of its own.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.PreViewActivityContract;

public class PreViewActivityPresenter extends BasePresenter<PreViewActivityContract.View> implements PreViewActivityContract.Presenter {
}
