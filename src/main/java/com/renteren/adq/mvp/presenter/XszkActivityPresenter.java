/*
 * Presenter that sends four network requests through the shared RetrofitRepository instance and
 * passes each result to the bound view. Every method follows the same path. The repository returns
 * a Single, the request runs on the RxJava io scheduler, and the result comes back on the Android
 * main thread. Exactly one success or error callback on mView is then called. Each subscription
 * handle is passed to addDisposable from BasePresenter as soon as it is created. The methods keep
 * no state between calls and can be called in any order.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.XszkActivityContract;
import com.renteren.adq.mvp.model.bean.ShopBuyBean;
import com.renteren.adq.mvp.model.bean.reading.XszkBean;
import com.renteren.adq.mvp.model.bean.reading.XszkGetBuyInfoBean;
import com.renteren.adq.mvp.model.bean.readmodule.BuyAllChapterBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class XszkActivityPresenter extends BasePresenter<XszkActivityContract.View>
        implements XszkActivityContract.Presenter {

    @Override
    public void getXszk(String version, int typeId, int uid) {
        // uid is an int here, while the other three methods take it as a String; version and
        // typeId are forwarded unchanged.
        RetrofitRepository.getInstance().getXszk(version, typeId, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<XszkBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs before onSuccess or onError, so the base presenter has
                        // the handle while the request is still in flight.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(XszkBean xszkBean) {
                        mView.showXszk(xszkBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showXszkError(e);
                    }
                });
    }

    @Override
    public void getXszkGetBuyInfo(String uid, String bid, int cid, int type,
                                  String token) {
        // All five arguments are forwarded unchanged. Success goes to showXszkBuyOneInfo and
        // failure to showXszkBuyOneInfoError.
        RetrofitRepository.getInstance().getXszkGetBuyInfo(uid, bid, cid, type, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<XszkGetBuyInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(XszkGetBuyInfoBean buyInfoBean) {
                        mView.showXszkBuyOneInfo(buyInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showXszkBuyOneInfoError(e);
                    }
                });
    }

    @Override
    public void buyOneBook(String uid, String bid, String chapters, int price, int method) {
        // This goes through the repository's buyAllChapter call, so the reply is a
        // BuyAllChapterBean. chapters is passed as one String, and price and method as ints with
        // no check on their range.
        RetrofitRepository.getInstance().buyAllChapter(uid, bid, chapters, price, method)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BuyAllChapterBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BuyAllChapterBean buyAllChapterBean) {
                        mView.showBuyOneBook(buyAllChapterBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showBuyOneBookError(e);
                    }
                });
    }


    @Override
    public void shopBuy(String uid, String goodsId, int count, int methodType, String token) {
        // count and methodType are ints passed as given. Nothing here checks them, so zero or
        // negative values reach the request unchanged.
        RetrofitRepository.getInstance().shopBuy(uid, goodsId, count, methodType, token)
                .subscribeOn(Schedulers.io())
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
