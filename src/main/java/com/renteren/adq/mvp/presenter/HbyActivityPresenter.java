/*
 * Binds HbyActivityContract's view type to BasePresenter without adding any request methods of its
 * own.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.HbyActivityContract;

public class HbyActivityPresenter extends BasePresenter<HbyActivityContract.View> implements HbyActivityContract.Presenter {
}
