/*
 * Sends two requests for the same user, sendZxzh and cancelZxzh, each taking version, token and
 * uid and returning a one-shot RxJava Single. Both fetch on the io scheduler and report back on
 * the Android main thread, each to its own pair of view callbacks. The presenter keeps no state
 * between the two calls, so the order in which they are made is left entirely to the caller.
 */
package com.renteren.adq.mvp.presenter.set;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.set.ZhzxContract;
import com.renteren.adq.mvp.model.bean.set.CancelZxzhBean;
import com.renteren.adq.mvp.model.bean.set.SendZxzhBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ZhzxPresenter extends BasePresenter<ZhzxContract.View> implements ZhzxContract.Presenter {
    @Override
    public void sendZxzh(String version, String token, int uid) {
        RetrofitRepository.getInstance().sendZxzh(version, token, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SendZxzhBean>(){

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The in-flight subscription is handed to the inherited addDisposable
                        // before any result can arrive.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SendZxzhBean sendZxzhBean) {
                        mView.showSendZxzh(sendZxzhBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showSendZxzhError(e);
                    }
                });
    }

    @Override
    public void cancelZxzh(String version, String token, int uid) {
        RetrofitRepository.getInstance().cancelZxzh(version, token, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CancelZxzhBean>(){

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    // Success and failure are kept apart per request, so the view never has to
                    // tell a cancel result from a send result by inspecting the bean.
                    @Override
                    public void onSuccess(CancelZxzhBean cancelZxzhBean) {
                            mView.showCancelZxzh(cancelZxzhBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showCancelZxzhError(e);
                    }
                });
    }
}
