/*
 * Backs a screen with two phone requests. sendCode asks RetrofitRepository to send a code for a
 * mobile number, and bindPhone submits a mobile number together with a code. Both run the request
 * on the io scheduler, deliver the single result or error on the Android main thread, and register
 * their Disposable with the base presenter. The presenter stores nothing from sendCode, so
 * anything bindPhone needs, including the mobile number, must be passed again by the view.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.BindPhoneActivityContract;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.me.BindPhoneBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BindPhoneActivityPresenter extends BasePresenter<BindPhoneActivityContract.View> implements BindPhoneActivityContract.Presenter {


    @Override
    public void sendCode(String version,
                         String mobile,
                         String rid,
                         String deviceId,
                         String uid) {
        // rid, deviceId and uid are passed through as given. This presenter does not build them.
        RetrofitRepository.getInstance()
                .sendCode(version,
                        mobile,
                        rid,
                        deviceId,
                        uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SendCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SendCodeBean sendCodeBean) {
                        // The presenter checks nothing inside the bean. Deciding whether the
                        // server accepted the request is left to showCode.
                        mView.showCode(sendCodeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showCodeError(e);
                    }
                });
    }

    @Override
    public void bindPhone(String token, int userId, String mobile, String code) {
        // The method returns immediately. Calling it again before the first answer arrives sends a
        // second request, and each answer reaches showBindPhone or showBindPhoneError on its own.
        RetrofitRepository.getInstance()
                .bindPhone(token, userId, mobile, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BindPhoneBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BindPhoneBean bindPhoneBean) {
                        mView.showBindPhone(bindPhoneBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showBindPhoneError(e);
                    }
                });
    }
}
