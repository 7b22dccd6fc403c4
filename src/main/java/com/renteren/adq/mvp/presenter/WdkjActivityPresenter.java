/*
 * Fetches a WdkjBean through RetrofitRepository for WdkjActivityContract's view. The request runs
 * on the IO scheduler and reports back on the Android main thread. A Single delivers only one of
 * onSuccess or onError per request, so each call reaches either showWdkj or showWdkjError, never
 * both.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.WdkjActivityContract;
import com.renteren.adq.mvp.model.bean.me.WdkjBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WdkjActivityPresenter extends BasePresenter<WdkjActivityContract.View>
        implements WdkjActivityContract.Presenter {

    @Override
    public void getWdkj(String version, String token, int uid, int type) {
        // version, token, uid and type are forwarded unchanged, and none of them is checked before
        // the request is sent.
        RetrofitRepository.getInstance()
                .getWdkj(version, token, uid, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<WdkjBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable through addDisposable keeps a handle on this
                        // request in the base presenter.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(WdkjBean wdkjBean) {
                        mView.showWdkj(wdkjBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showWdkjError(e);
                    }
                });
    }
}
