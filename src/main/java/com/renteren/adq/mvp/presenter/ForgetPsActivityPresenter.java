/*
 * Drives a password reset in two calls: sendCode requests a code for a mobile number, and changePs
 * submits that code with the new password. Both go through RetrofitRepository Singles run on the
 * IO scheduler and observed on the Android main thread, with their Disposables handed to
 * addDisposable. Nothing links the two calls here, so the view must keep the mobile number and the
 * code the user typed and pass them to changePs.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ForgetPsActivityContract;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.me.ChangePsBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ForgetPsActivityPresenter extends BasePresenter<ForgetPsActivityContract.View>
        implements ForgetPsActivityContract.Presenter {

    @Override
    public void sendCode(String version, String mobile, String rid, String deviceId, String uid) {
        // rid and deviceId are sent together with the phone number. uid is a String and is
        // passed on as is.
        RetrofitRepository.getInstance()
                .sendCode(version,mobile,rid,deviceId,uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SendCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SendCodeBean sendCodeBean) {
                        // The SendCodeBean reaches the view unread, so whether a code was sent is
                        // left to the view to check.
                        mView.showSendCode(sendCodeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showSendCodeError(e);
                    }
                });
    }

    /**
     * mobile, code, password and passwordConfirm are passed on in this order. All are Strings, so
     * the compiler would not catch two swapped arguments.
     */
    @Override
    public void changePs(String version, String mobile, String code, String password, String passwordConfirm) {
        // Both password and passwordConfirm are sent. They are not compared to each other here.
        RetrofitRepository.getInstance()
                .changePs(version, mobile, code, password, passwordConfirm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ChangePsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ChangePsBean changePsBean) {
                        mView.showChangePs(changePsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showChangePsError(e);
                    }
                });
    }
}
