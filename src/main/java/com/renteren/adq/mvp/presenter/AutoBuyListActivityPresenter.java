/*
 * Loads a paged list of auto-buy settings and changes the auto-buy setting for a book, handing
 * each server reply to the view. Both methods run the request on the RxJava io scheduler, deliver
 * results on the Android main thread and register the subscription with addDisposable from the
 * base class.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.AutoBuyListActivityContract;
import com.renteren.adq.mvp.model.bean.AutoBuyListBean;
import com.renteren.adq.mvp.model.bean.read.novel.AutoBuyBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AutoBuyListActivityPresenter extends BasePresenter<AutoBuyListActivityContract.View> implements AutoBuyListActivityContract.Presenter {
    @Override
    public void getAutoBuyList(String token, int pageIndex) {
        // pageIndex is sent as given, and this presenter keeps no page counter, so the caller
        // tracks which page comes next.
        RetrofitRepository.getInstance().getAutoBuyList(token,pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AutoBuyListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AutoBuyListBean autoBuyListBean) {
                        mView.showAutoBuyList(autoBuyListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showAutoBuyListError(e);
                    }
                });
    }

    @Override
    public void autoBuy(String token, int bookid, String chaperids, int autoBuy) {
        // chaperids is a single String passed through unchanged, and autoBuy is an int flag whose
        // values are not checked here.
        RetrofitRepository.getInstance().autoBuy(token, bookid, chaperids, autoBuy)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AutoBuyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AutoBuyBean autoBuyBean) {
                        mView.showAutoBuy(autoBuyBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures of this call go to showAutoBuyListError, the same callback used
                        // by getAutoBuyList, so the view handles both kinds of failure in one
                        // method.
                        mView.showAutoBuyListError(e);
                    }
                });
    }
}
