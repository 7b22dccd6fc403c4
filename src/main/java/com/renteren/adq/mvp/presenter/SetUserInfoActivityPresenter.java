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
 * Presenter for the user info screen. Every method follows one pattern. The repository request
 * runs on the IO scheduler, and its single result or error is delivered on the Android main
 * thread. It reaches the view through one success method and one error method. Nothing is cached
 * or retried, so each call sends a new request.
 */
public class SetUserInfoActivityPresenter extends BasePresenter<SetUserInfoActivityContract.View>
        implements SetUserInfoActivityContract.Presenter {

    @Override
    public void getUserInfo(String authorization, int type) {
        // subscribeOn keeps the network work off the calling thread. observeOn brings the result
        // back to the main thread, because the view callbacks update the UI and Android allows
        // that only from the main thread. Removing either line breaks this split.
        RetrofitRepository
                .getInstance()
                .getUserInfo(authorization, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SetUserInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription goes to the base presenter through addDisposable as
                        // soon as it starts. A request not registered here is left out of whatever
                        // the base class does with its disposables.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SetUserInfoBean setUserInfoBean) {
                        // A SingleObserver gets exactly one of onSuccess or onError, and only
                        // once. For each request the view sees either showUserInfo or
                        // showUserInfoError, never both.
                        mView.showUserInfo(setUserInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showUserInfoError(e);
                    }
                });
    }

    /**
     * The six arguments go to the repository in exactly this order, and staticX and rz pass
     * through unchanged.
     */
    @Override
    public void updateUserInfo(String authorization, int type, String name, String phone, String staticX, String rz) {
        RetrofitRepository
                .getInstance()
                .updateUserInfo(authorization, type, name, phone, staticX, rz)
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
     * head is passed on as given, with no change made here.
     */
    @Override
    public void changeUserHead(String authorization, int type, String head) {
        RetrofitRepository
                .getInstance()
                .changeUserHead(authorization, type, head)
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
     * This call takes no authorization argument. The image code, its flag and ts go to the
     * repository as received.
     */
    @Override
    public void sendCode(String type, String phone, String imgCode, String imgCodeFlag, String ts) {
        RetrofitRepository
                .getInstance()
                .sendCode(type, phone, imgCode, imgCodeFlag, ts)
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
     * Arguments go to the repository in the order received: authorization, userId, type, phone.
     */
    @Override
    public void bindPhone(String authorization, int userId, String type, String phone) {
        RetrofitRepository
                .getInstance()
                .bindPhone(authorization, userId, type, phone)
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
     * Unlike most requests here, this one takes no authorization argument. It sends openId and
     * accessToken along with userId.
     */
    @Override
    public void bindQQ(String openId, String accessToken, String type, int userId) {
        RetrofitRepository
                .getInstance()
                .bindQQ(openId, accessToken, type, userId)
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
     * Same shape as bindQQ, but with its own result type and its own view callbacks.
     */
    @Override
    public void bindWb(String openId, String accessToken, String type, int userId) {
        RetrofitRepository
                .getInstance()
                .bindWb(openId, accessToken, type, userId)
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

    /**
     * Both unbind variants report to showUnBindThird and showUnBindThirdError, so the callback
     * does not say which request answered. If both are in flight, results arrive in whatever order
     * the responses complete.
     */
    @Override
    public void unBindThirdOne(String authorization, int userId, int status) {
        RetrofitRepository
                .getInstance()
                .unBindThirdOne(authorization, userId, status)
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
     * Same as unBindThirdOne, with the extra int i forwarded as the fourth argument.
     */
    @Override
    public void unBindThirdTwo(String authorization, int userId, int status, int i) {
        RetrofitRepository
                .getInstance()
                .unBindThirdTwo(authorization, userId, status, i)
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
}
