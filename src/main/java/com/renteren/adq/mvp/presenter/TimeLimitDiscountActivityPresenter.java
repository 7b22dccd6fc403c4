/*
 * Drives a purchase screen with two requests that take the same five arguments: one fetches
 * purchase info for a goods id and one performs the purchase. Each runs through RetrofitRepository
 * on the IO scheduler, reports on the Android main thread and has its own success and error
 * callbacks on the view. The presenter holds no state between them, so it does not enforce that
 * info is fetched before buying.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.TimeLimitDiscountActivityContract;
import com.renteren.adq.mvp.model.bean.ShopBuyBean;
import com.renteren.adq.mvp.model.bean.reading.XszkGetBuyInfoBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TimeLimitDiscountActivityPresenter extends BasePresenter<TimeLimitDiscountActivityContract.View> implements TimeLimitDiscountActivityContract.Presenter {

    @Override
    public void getXszkGetBuyInfo(String userId, String token, int goodsId, int type, String sign) {
        // userId, token, goodsId, type and sign are forwarded unchanged; sign is not computed
        // here, so the caller supplies it.
        RetrofitRepository.getInstance().getXszkGetBuyInfo(userId, token, goodsId, type, sign).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<XszkGetBuyInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(XszkGetBuyInfoBean xszkGetBuyInfoBean) {
                        mView.showXszkBuyInfo(xszkGetBuyInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showXszkBuyInfoError(e);
                    }
                });
    }

    @Override
    public void shopBuy(String userId, String token, int goodsId, int type, String sign) {
        // Same argument list and order as getXszkGetBuyInfo; the two calls differ only in
        // repository method and response type.
        RetrofitRepository.getInstance().shopBuy(userId, token, goodsId, type, sign).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ShopBuyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ShopBuyBean shopBuyBean) {

                        mView.showShopBuy(shopBuyBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showShopBuyError(e);
                    }
                });
    }
}
