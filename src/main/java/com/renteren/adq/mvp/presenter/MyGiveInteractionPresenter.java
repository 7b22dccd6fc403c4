/*
 * Binds MyGiveInteractionContract's view and presenter types to the base presenter and adds no
 * requests of its own.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.MyGiveInteractionContract;

public class MyGiveInteractionPresenter extends BasePresenter<MyGiveInteractionContract.View> implements MyGiveInteractionContract.Presenter {
}
