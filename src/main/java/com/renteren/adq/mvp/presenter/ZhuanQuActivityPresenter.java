/*
 * Ties the contract's view type to BasePresenter and adds no requests, state or methods of its
 * own.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ZhuanQuActivityContract;

public class ZhuanQuActivityPresenter extends BasePresenter<ZhuanQuActivityContract.View> implements ZhuanQuActivityContract.Presenter {
}
