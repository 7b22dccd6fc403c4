/*
 * Changes a user's phone number through three network calls: one sends a code, one checks a code,
 * and one submits the change with password, mobile and code. Each method runs a RetrofitRepository
 * Single on the io scheduler and registers the subscription with addDisposable. On the Android
 * main thread it then calls the matching result or error method on mView. The presenter keeps no
 * state between calls, so any sequence, such as sending a code before checking it, is left to the
 * view.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.PsChangePhoneActivityContract;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.me.CheckCodeBean;
import com.renteren.adq.mvp.model.bean.me.PsChangePhoneBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PsChangePhoneActivityPresenter extends BasePresenter<PsChangePhoneActivityContract.View> implements PsChangePhoneActivityContract.Presenter {
    /**
     * token, uid, pwd, mobile and code are forwarded unchanged, with no check
     * in this presenter.
     */
    @Override
    public void psChangePhone(String token, int uid, String pwd, String mobile, String code) {
        // The presenter does not inspect PsChangePhoneBean; any outcome the server encodes in it
        // is left for showPsChangePhone to read.
        RetrofitRepository.getInstance()
                .psChangePhone(token, uid, pwd, mobile, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PsChangePhoneBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(PsChangePhoneBean psChangePhoneBean) {
                        mView.showPsChangePhone(psChangePhoneBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showPsChangePhoneError(e);
                    }
                });
    }

    /**
     * Arguments reach the repository in the order version, mobile, rid, deviceId, uid. The
     * result goes to showSendCode or showSendCodeError.
     */
    @Override
    public void sendCode(String version, String mobile, String rid, String deviceId, String uid) {
        // This is the same repository call NovelWelfarePresenter.sendCode makes, but the result
        // reaches differently named view methods, so the two contracts are not interchangeable.
        RetrofitRepository.getInstance()
                .sendCode(version, mobile, rid, deviceId, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SendCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SendCodeBean sendCodeBean) {
                        mView.showSendCode(sendCodeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showSendCodeError(e);
                    }
                });
    }

    /**
     * This sends no token or uid, only version, phone and code. The result goes to
     * mView.checkCode, the view's handler of the same name.
     */
    @Override
    public void checkCode(String version, String phone, String code) {
        // checkCode and psChangePhone are separate requests; nothing from a checked code is
        // carried into psChangePhone, so the caller passes code again there.
        RetrofitRepository.getInstance().checkCode(version, phone, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CheckCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(CheckCodeBean checkCodeBean) {
                        mView.checkCode(checkCodeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures reach checkCodeError on the main thread, like the other error
                        // paths, so the view may update its UI there directly.
                        mView.checkCodeError(e);
                    }
                });
    }
}
