/*
 * Binds the gift rank contract's view type to BasePresenter and provides the contract's
 * getRankDetails method.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.AllGiftRankActivityContract;

public class AllGiftRankActivityPresenter extends BasePresenter<AllGiftRankActivityContract.View> implements AllGiftRankActivityContract.Presenter {
    @Override
    public void getRankDetails(int i, String type, String token, String keyword) {
    }
}
