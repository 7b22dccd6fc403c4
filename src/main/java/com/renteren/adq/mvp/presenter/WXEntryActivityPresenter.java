/*
 * Runs three requests through RetrofitRepository for WXEntryContract's view: a login that sends
 * nine string fields, a token-and-id fetch from a URL, and a user-info fetch from a URL. Each
 * request subscribes on the IO scheduler and delivers on the Android main thread, then hands its
 * result to its own view method. All three report failures through showWxLoginError. The presenter
 * keeps no state of its own and enforces no call order, so the view decides how the fetches follow
 * one another.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.WXEntryContract;
import com.renteren.adq.mvp.model.bean.login.WxLoginBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WXEntryActivityPresenter extends BasePresenter<WXEntryContract.View>
        implements WXEntryContract.Presenter {
    @Override
    public void WxLogin(String token, String authCode, String openId, String type, String act, String info, String userName, String password, String phoneNum) {
        // All nine arguments go to the repository unchanged and in this order, so this signature
        // and the repository's must stay in step.
        RetrofitRepository.getInstance()
                .WxLogin(token, authCode, openId, type, act, info, userName, password,phoneNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<WxLoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable goes to the inherited addDisposable, which keeps a handle
                        // on the in-flight request; every subscription in this file does the same.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(WxLoginBean wxLoginBean) {
                        mView.showWxLogin(wxLoginBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showWxLoginError(e);
                    }
                });
    }

    @Override
    public void getTokenAndId(String url) {
        RetrofitRepository.getInstance()
                .getTokenAndId(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String >() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(String s) {
                        mView.showTokenAndId(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A token-and-id failure reuses the login error callback, so the view
                        // cannot tell it from a login failure by the method alone.
                        mView.showWxLoginError(e);
                    }
                });
    }

    @Override
    public void getWxUserInfo(String url) {
        RetrofitRepository.getInstance()
                .getWxUserInfo(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The response string reaches the view exactly as received, with no
                        // parsing here.
                        mView.showUserInfo(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showWxLoginError(e);
                    }
                });
    }
}
