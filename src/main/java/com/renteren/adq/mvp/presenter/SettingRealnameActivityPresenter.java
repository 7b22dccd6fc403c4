/*
 * Sends real-name verification requests to RetrofitRepository. checkRealname submits identity
 * details, and sendAuthCode submits a code together with verifyId and keyId. Both run the request
 * on the io scheduler, deliver the outcome on the Android main thread, and pass the Disposable to
 * addDisposable. Each reports through its own success and error callbacks on the view.
 * sendAuthCode also writes a debug log line at each stage of its request.
 */
package com.renteren.adq.mvp.presenter;

import android.util.Log;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.SettingRealnameActivityContract;
import com.renteren.adq.mvp.model.bean.me.SendAuthCodeBean;
import com.renteren.adq.mvp.model.bean.me.SettingRealnameBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Declares no fields. mView and addDisposable come from BasePresenter.
 */
public class SettingRealnameActivityPresenter extends BasePresenter<SettingRealnameActivityContract.View>
        implements SettingRealnameActivityContract.Presenter {
    /**
     * checkRealname sends realName, idcard, mobile and aliAccount in that order. sendAuthCode takes
     * verifyId, authCode and keyId instead, so callers must match each signature separately.
     */
    @Override
    public void checkRealname(String token, int uid, String realName, String idcard, String mobile, String aliAccount) {
        RetrofitRepository
                .getInstance()
                .checkRealname(token, uid, realName, idcard, mobile, aliAccount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SettingRealnameBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SettingRealnameBean settingRealnameBean) {
                        // The SettingRealnameBean reaches the view unchanged. Any success check on
                        // its contents is left to showRealnameCheck.
                        mView.showRealnameCheck(settingRealnameBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed checkRealname request goes straight to the view, with no retry.
                        mView.showRealnameCheckError(e);
                    }
                });
    }

    @Override
    public void sendAuthCode(String token, int uid, String verifyId, String authCode, String keyId) {
        // This line runs before the repository call is built, so it is written even when the
        // request later fails.
        Log.d("实名认证","!!!!!sendAuthCode---- RetrofitRepository.sendAuthCode: "+authCode);
        RetrofitRepository
                .getInstance()
                .sendAuthCode(token, uid, verifyId, authCode, keyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SendAuthCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The log calls in these callbacks only mark which stage of the Single was
                        // reached. They do not change what reaches the view.
                        Log.d("实名认证","!!!!!sendAuthCode---- RetrofitRepository.onSubscribe: ");
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SendAuthCodeBean sendAuthCodeBean) {
                        Log.d("实名认证","!!!!!sendAuthCode---- RetrofitRepository.onSuccess: ");
                        mView.showSendAuthCode(sendAuthCodeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("实名认证","!!!!!sendAuthCode---- RetrofitRepository.sendAuthCodeonError: ");
                        // The Throwable goes to showSendAuthCodeError. The log line before it does
                        // not record the error itself.
                        mView.showSendAuthCodeError(e);
                    }
                });
    }
}
