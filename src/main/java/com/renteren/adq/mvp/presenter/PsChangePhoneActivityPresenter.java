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

/**
 * Presenter for the phone-change screen with three independent requests. Nothing here enforces an
 * order between sending a code, checking it and submitting the change.
 */
public class PsChangePhoneActivityPresenter extends BasePresenter<PsChangePhoneActivityContract.View> implements PsChangePhoneActivityContract.Presenter {
    /**
     * token, userId, phoneNumber, verifycode and signcode are forwarded unchanged, with no check
     * in this presenter.
     */
    @Override
    public void psChangePhone(String token, int userId, String phoneNumber, String verifycode, String signcode) {
        RetrofitRepository.getInstance()
                .psChangePhone(token, userId, phoneNumber, verifycode, signcode)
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
     * Arguments reach the repository in the order phoneNumber, token, source, app, sign. The
     * result goes to showSendCode or showSendCodeError.
     */
    @Override
    public void sendCode(String phoneNumber, String token, String source, String app, String sign) {
        RetrofitRepository.getInstance()
                .sendCode(phoneNumber, token, source, app, sign)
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
     * This sends no token or userId, only phone, code and type. The result goes to
     * mView.checkCode, the view's handler of the same name.
     */
    @Override
    public void checkCode(String phone, String code, String type) {
        RetrofitRepository.getInstance().checkCode(phone, code, type)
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
                        mView.checkCodeError(e);
                    }
                });
    }
}
