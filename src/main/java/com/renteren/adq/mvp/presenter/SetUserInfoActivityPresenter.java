/*
 * Forwards the profile screen's requests to RetrofitRepository, each as an RxJava Single: loading
 * and editing user info, changing the avatar, sending a code, binding a phone, QQ or Wb account,
 * and unbinding a third-party account. Every method uses the same pipeline. The repository call is
 * subscribed on the io scheduler and observed on the Android main thread. Its Disposable is handed
 * to BasePresenter's addDisposable, and then either the view's showX callback receives the bean or
 * its showXError callback receives the Throwable. The class declares no fields of its own, so the
 * methods share no state and need no call order among themselves.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.SetUserInfoActivityContract;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.login.BindQQBean;
import com.renteren.adq.mvp.model.bean.login.BindWbBean;
import com.renteren.adq.mvp.model.bean.login.UnBindBean;
import com.renteren.adq.mvp.model.bean.me.BindPhoneBean;
import com.renteren.adq.mvp.model.bean.me.ChangeUserHeadBean;
import com.renteren.adq.mvp.model.bean.me.SetUserInfoBean;
import com.renteren.adq.mvp.model.bean.me.UpdateUserInfoBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Every public method here is a single network call with its own pair of view callbacks. Only
 * unBindThirdOne and unBindThirdTwo share a pair.
 */
public class SetUserInfoActivityPresenter extends BasePresenter<SetUserInfoActivityContract.View>
        implements SetUserInfoActivityContract.Presenter {

    /**
     * Loads the profile for the given token and uid and hands the SetUserInfoBean to showUserInfo.
     */
    @Override
    public void getUserInfo(String token, int uid) {
        // subscribeOn(Schedulers.io()) moves the repository request off the calling thread.
        // observeOn(AndroidSchedulers.mainThread()) brings the outcome back, so the view callbacks
        // can touch widgets. Without observeOn, the callbacks would run on an io thread.
        RetrofitRepository
                .getInstance()
                .getUserInfo(token, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SetUserInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // subscribe with a SingleObserver returns nothing, so this Disposable is
                        // the only handle on the in-flight request. It reaches addDisposable
                        // before onSuccess or onError can run.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SetUserInfoBean setUserInfoBean) {
                        // A Single signals once, so for each getUserInfo call showUserInfo runs at
                        // most once and never together with showUserInfoError.
                        mView.showUserInfo(setUserInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of the request arrives here as a Throwable and goes to the
                        // view as is. The presenter does not retry or translate it.
                        mView.showUserInfoError(e);
                    }
                });
    }

    /**
     * The six arguments go to the repository in exactly this order, and qqNum and intro pass
     * through unchanged.
     */
    @Override
    public void updateUserInfo(String token, int uid, String nickName, String mail, String qqNum, String intro) {
        // The outcome goes to showUpdateInfo or showUpdateInfoError, not to showUserInfo. This
        // method does not call getUserInfo afterwards, so a fresh profile needs a separate call.
        RetrofitRepository
                .getInstance()
                .updateUserInfo(token, uid, nickName, mail, qqNum, intro)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<UpdateUserInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(UpdateUserInfoBean updateUserInfoBean) {
                        mView.showUpdateInfo(updateUserInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showUpdateInfoError(e);
                    }
                });
    }

    /**
     * base64url is passed on as given, with no change made here.
     */
    @Override
    public void changeUserHead(String token, int uid, String base64url) {
        // The avatar string travels as one argument, so its size is whatever the caller encoded.
        // The result bean goes to showChangeUserHead.
        RetrofitRepository
                .getInstance()
                .changeUserHead(token, uid, base64url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ChangeUserHeadBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ChangeUserHeadBean changeUserHeadBean) {
                        mView.showChangeUserHead(changeUserHeadBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showChangeUserHeadError(e);
                    }
                });
    }

    /**
     * This call takes no token argument. ridForSms, deviceId and uid go to the repository as
     * received.
     */
    @Override
    public void sendCode(String version, String phone, String ridForSms, String deviceId, String uid) {
        // uid is a String in this call, while the other methods in this class take an int uid, so
        // callers convert it before calling.
        RetrofitRepository
                .getInstance()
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
                        mView.showCode(sendCodeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showCodeError(e);
                    }
                });
    }

    /**
     * Arguments go to the repository in the order received: token, uid, mobile, code.
     */
    @Override
    public void bindPhone(String token, int uid, String mobile, String code) {
        // mobile and code are sent together. This presenter does not compare code with any
        // sendCode result or keep a link between the two calls.
        RetrofitRepository
                .getInstance()
                .bindPhone(token, uid, mobile, code)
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

    /**
     * It sends accessToken and openId along with token and uid.
     */
    @Override
    public void bindQQ(String token, String accessToken, String openId, int uid) {
        // The argument order is token, accessToken, openId, uid. Unlike most calls in this class,
        // uid comes last.
        RetrofitRepository
                .getInstance()
                .bindQQ(token, accessToken, openId, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BindQQBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BindQQBean bindQQBean) {
                        mView.showBindQQ(bindQQBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showBindQQError(e);
                    }
                });
    }

    /**
     * Follows the same order as bindQQ, with userId in place of openId. Results go to showBindWb
     * and showBindWbError.
     */
    @Override
    public void bindWb(String token, String accessToken, String userId, int uid) {
        RetrofitRepository
                .getInstance()
                .bindWb(token, accessToken, userId, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BindWbBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BindWbBean bindWbBean) {
                        mView.showBindWb(bindWbBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showBindWbError(e);
                    }
                });
    }

    @Override
    public void unBindThirdOne(String token, int platform, int uid) {
        // platform is an int passed through without any check, so which values are accepted is
        // decided by the repository side.
        RetrofitRepository
                .getInstance()
                .unBindThirdOne(token, platform, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<UnBindBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(UnBindBean unBindBean) {
                        mView.showUnBindThird(unBindBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showUnBindThirdError(e);
                    }
                });
    }

    /**
     * Same as unBindThirdOne, with the extra int issure forwarded as the fourth argument.
     */
    @Override
    public void unBindThirdTwo(String token, int platform, int uid, int issure) {
        RetrofitRepository
                .getInstance()
                .unBindThirdTwo(token, platform, uid, issure)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<UnBindBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(UnBindBean unBindBean) {
                        // unBindThirdOne and unBindThirdTwo both report here and to
                        // showUnBindThirdError. The view cannot tell from the callback which of
                        // the two produced the result.
                        mView.showUnBindThird(unBindBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showUnBindThirdError(e);
                    }
                });
    }
}
