/*
 * Requests a WdkjBean for a user and a type from the RetrofitRepository singleton and passes it to
 * the view. The request runs on the IO scheduler, showWdkj or showWdkjError runs on the Android
 * main thread, and the Disposable is handed to addDisposable.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ChoiceActivityContract;
import com.renteren.adq.mvp.model.bean.me.WdkjBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ChoiceActivityPresenter extends BasePresenter<ChoiceActivityContract.View> implements ChoiceActivityContract.Presenter {
    @Override
    public void getWdkj(String version, String token, int uid, int type) {
        // version comes before token in this call, and both are Strings, so swapping them still
        // compiles but sends the wrong values.
        RetrofitRepository.getInstance()
                .getWdkj(version, token, uid, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<WdkjBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(WdkjBean wdkjBean) {
                        mView.showWdkj(wdkjBean);
                    }

                    // The Throwable is passed on as received, and no retry or fallback happens
                    // here.
                    @Override
                    public void onError(Throwable e) {
                        mView.showWdkjError(e);
                    }
                });
    }
}
