/*
 * Serves the account screen that resets or changes a password and binds a phone. Its methods send
 * a code, reset the password with that code, change it using the old password, and bind a phone
 * number. Each method sends one request through the RetrofitRepository singleton on the IO
 * scheduler. On the main thread it passes the result or the error to that method's own pair of
 * view callbacks. No method validates its inputs or calls another, so the view decides the order,
 * such as sending a code before resetting or binding with it.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ChangePsActivityContract;
import com.renteren.adq.mvp.model.bean.ChangePsByOldPsBean;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.me.BindPhoneBean;
import com.renteren.adq.mvp.model.bean.me.ChangePsBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ChangePsActivityPresenter extends BasePresenter<ChangePsActivityContract.View> implements ChangePsActivityContract.Presenter {
    @Override
    public void sendCode(String version, String phone, String ridForSms, String deviceId, String uid) {
        // This is the same repository call as the phone-change screen's sendCode, forwarded with
        // the same argument order.
        RetrofitRepository.getInstance().sendCode(version, phone, ridForSms, deviceId, uid)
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
     * phone, code and psw are all Strings next to each other; a swap compiles and sends
     * the wrong values.
     */
    @Override
    public void changePs(String version, String phone, String code, String psw, String passwordConfirm) {
        // passwordConfirm is forwarded next to psw, and no check that the two match is made here
        // before the request goes out.
        RetrofitRepository.getInstance().changePs(version, phone, code, psw, passwordConfirm)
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

    /**
     * oldPassword, password and passwordConfirm share one type and sit side by side, so their
     * order must match the repository exactly.
     */
    @Override
    public void changePsByOldPs(String token, int uid, String oldPassword, String password, String passwordConfirm) {
        // This path identifies the user by token and uid instead of phone and code, so it needs a
        // token where changePs does not.
        RetrofitRepository.getInstance().changePsByOldPs(token, uid, oldPassword, password, passwordConfirm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ChangePsByOldPsBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ChangePsByOldPsBean changePsByOldPsBean) {
                        mView.showChangePsByOldPs(changePsByOldPsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures go to showChangePsBuyOldPsError, a separate callback from
                        // showChangePsByOldPs, so keep both names when changing the contract.
                        mView.showChangePsBuyOldPsError(e);
                    }
                });
    }

    @Override
    public void bindPhone(String token, int uid, String phone, String code) {
        // Binding sends both the token and uid and the phone and code, all forwarded in exactly
        // this order.
        RetrofitRepository.getInstance().bindPhone(token, uid, phone, code)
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
