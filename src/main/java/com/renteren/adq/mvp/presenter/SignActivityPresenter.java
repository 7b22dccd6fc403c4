/*
 * Fetches a sign URL for a given type through RetrofitRepository and hands the SignBean or the
 * error to the view. The request runs on the io scheduler, and the outcome returns on the Android
 * main thread. The Disposable goes to BasePresenter's addDisposable.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.SignActivityContract;
import com.renteren.adq.mvp.model.bean.SignBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SignActivityPresenter extends BasePresenter<SignActivityContract.View>implements SignActivityContract.Presenter {

    @Override
    public void getSignUrl(String type) {
        // The type is the only input. The result reaches showSignUrl or the error reaches
        // showSignUrlError on the main thread, exactly one per request.
        RetrofitRepository
                .getInstance()
                .getSignUrl(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SignBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs before the result, so the Disposable is passed on while
                        // the request is still in flight.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SignBean signBean) {
                        mView.showSignUrl(signBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is passed on as is, with no retry or fallback URL.
                        mView.showSignUrlError(e);
                    }
                });
    }
}
