/*
 * Handles the phone-change screen's two requests: sending a code to a number and checking a code
 * the user entered. Each runs on the IO scheduler, and its result or error is delivered to the
 * view on the main thread.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ChangePhoneActivityContract;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.me.CheckCodeBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ChangePhoneActivityPresenter extends BasePresenter<ChangePhoneActivityContract.View> implements ChangePhoneActivityContract.Presenter {
    @Override
    public void sendCode(String version, String mobile, String rid, String deviceId, String uid) {
        // uid arrives as a String and is forwarded unchanged, since the repository's sendCode
        // takes it in that form.
        RetrofitRepository.getInstance().sendCode(version, mobile, rid, deviceId, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SendCodeBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SendCodeBean sendCodeBean) {
                        // The bean goes to the view as received; this presenter keeps no state
                        // about which number a code was sent to.
                        mView.showSendCode(sendCodeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showSendCodeError(e);
                    }
                });
    }

    @Override
    public void checkCode(String version, String phone, String code) {
        // checkCode sends no token or uid, only version, phone and code, so nothing here ties the
        // check to a user's session.
        RetrofitRepository.getInstance().checkCode(version,phone,code)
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
                        // A failed check reaches checkCodeError, and this presenter makes no
                        // retry.
                        mView.checkCodeError(e);
                    }
                });
    }
}
