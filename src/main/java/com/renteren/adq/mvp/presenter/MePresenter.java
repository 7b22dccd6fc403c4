/*
 * Relays user-related requests from the MeContract view to RetrofitRepository and hands each
 * single reply back to that view. Each method builds a Single, subscribes it on the io scheduler,
 * observes it on the Android main thread, passes the Disposable to addDisposable, and calls one
 * success method or one error method on mView. No state is kept between calls. sendCode and
 * bindPhone are therefore not linked here, and any sequence between them is up to the caller.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.MeContract;
import com.renteren.adq.mvp.model.bean.NewUserInfoBean;
import com.renteren.adq.mvp.model.bean.NotifiPushBean;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.ShowQsnBean;
import com.renteren.adq.mvp.model.bean.me.BindPhoneBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MePresenter extends BasePresenter<MeContract.View> implements MeContract.Presenter {

    @Override
    public void getUserInfo(int uid, String token, int isIos, String androidId, String oaid) {

        // uid comes before token here, while the other methods in this class take token first.
        // isIos, androidId and oaid are sent as given.
        RetrofitRepository.getInstance()
                .getUserInfo(uid, token, isIos, androidId, oaid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<NewUserInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(NewUserInfoBean newUserInfoBean) {
                        mView.showUserInfo(newUserInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showUserInfoError(e);
                    }
                });

    }

    /**
     * uid is a String in this method, while every other method in this class takes an int uid.
     */
    @Override
    public void sendCode(String version, String phone, String ridForSms, String deviceId, String uid) {

        // All five values are forwarded in this order. Nothing here builds or checks ridForSms or
        // deviceId, so the caller must supply values that belong together.
        RetrofitRepository.getInstance()
                .sendCode(version, phone, ridForSms, deviceId, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SendCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SendCodeBean sendCodeBean) {
                        // The presenter keeps nothing from SendCodeBean that bindPhone could use
                        // later; the view receives it unchanged.
                        mView.showCode(sendCodeBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showCodeError(e);
                    }
                });

    }

    @Override
    public void bindPhone(String token, int uid, String phone, String smsCode) {
        // phone and smsCode are passed as plain Strings, and no local check ties them to an
        // earlier sendCode call.
        RetrofitRepository.getInstance()
                .bindPhone(token, uid, phone, smsCode)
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

    @Override
    public void showQsn(String version, String token, int uid, int accessTime) {

        // This is the same request as MainPresenter.showQsn with the same arguments, but the reply
        // goes to MeContract's view.
        RetrofitRepository.getInstance()
                .showQsn(version, token, uid, accessTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ShowQsnBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ShowQsnBean showQsnBean) {
                        mView.showQsn(showQsnBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showQsnError(e);
                    }
                });

    }

    @Override
    public void getNotifiPush(String token, int uid) {
        // Only token and uid are needed; the reply goes to showNotifiPush, and a failure goes to
        // showNotifiPushError.
        RetrofitRepository.getInstance()
                .getNotifiPush(token, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<NotifiPushBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(NotifiPushBean notifiPushBean) {
                        mView.showNotifiPush(notifiPushBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showNotifiPushError(e);
                    }
                });
    }


}
