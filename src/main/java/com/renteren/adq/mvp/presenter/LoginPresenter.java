/*
 * Sends the requests behind the LoginContract view, from password and code logins to user info
 * lookups and an event upload. Every method passes its arguments unchanged to the
 * RetrofitRepository method of the same name, runs it on the RxJava io scheduler and observes on
 * the Android main thread. Each subscription is handed to addDisposable from BasePresenter in
 * onSubscribe. Most methods then pass the bean to a matching show call on mView and the error to a
 * matching show...Error call. The methods keep no fields of their own, so no call has to come
 * before another.
 */
package com.renteren.adq.mvp.presenter;

import android.util.Log;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.LoginContract;
import com.renteren.adq.mvp.model.bean.CodeLoginBean;
import com.renteren.adq.mvp.model.bean.FastLoginBean;
import com.renteren.adq.mvp.model.bean.LoginBean;
import com.renteren.adq.mvp.model.bean.NewUserInfoBean;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.ShowQsnBean;
import com.renteren.adq.mvp.model.bean.YxBean;
import com.renteren.adq.mvp.model.bean.login.QQLoginBean;
import com.renteren.adq.mvp.model.bean.login.WbLoginBean;
import com.renteren.adq.mvp.model.bean.maidian.DataCollectBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LoginPresenter extends BasePresenter<LoginContract.View>
        implements LoginContract.Presenter {

    @Override
    public void psLogin(String channel, String deviceid, String name, String psw) {
        // name and psw are forwarded exactly as given. This presenter does no checks or
        // transforms on them.
        RetrofitRepository.getInstance().psLogin(channel, deviceid, name, psw).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<LoginBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // The Single calls this before onSuccess or onError, so the subscription is
                // registered with addDisposable ahead of any result; every method below repeats
                // this step.
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(LoginBean bean) {
                // The bean is passed on without inspection, so any status fields in it are left
                // for the view to read.
                mView.showPsLogin(bean);
            }

            @Override
            public void onError(Throwable e) {
                mView.showPsLoginError(e);
            }
        });
    }

    @Override
    public void Yx_getUser(String appId, String token, String timeStamp, String sign) {
        // timeStamp and sign arrive already built and are forwarded in the order received; nothing
        // here computes or checks them.
        RetrofitRepository.getInstance().Yx_getUser(appId, token, timeStamp, sign).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<YxBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(YxBean bean) {
                mView.showYx(bean);
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * phone is passed on unchecked, so a blank number still reaches the repository.
     */
    @Override
    public void sendCode(String version, String phone, String ridForSms, String deviceId, String uid) {
        // ridForSms and deviceId are built by the caller and forwarded unchanged.
        RetrofitRepository.getInstance().sendCode(version, phone, ridForSms, deviceId, uid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<SendCodeBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(SendCodeBean bean) {
                mView.showSendCode(bean);
            }

            @Override
            public void onError(Throwable e) {
                mView.showSendCodeError(e);
            }
        });
    }

    /**
     * Whatever the CodeLoginBean holds goes to showCodeLogin; only a failed Single reaches
     * showCodeLoginError.
     */
    @Override
    public void codeLogin(String channel, String version, String mobile, String code, int type) {
        // type is an int here, while every other argument is a String.
        RetrofitRepository.getInstance().codeLogin(channel, version, mobile, code, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<CodeLoginBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(CodeLoginBean bean) {
                mView.showCodeLogin(bean);
            }

            @Override
            public void onError(Throwable e) {
                mView.showCodeLoginError(e);
            }
        });
    }

    @Override
    public void fastLoginBean(String headerVersion, String accessToken, int type) {
        // headerVersion and accessToken are forwarded as Strings with type as an int, in the order
        // received.
        RetrofitRepository.getInstance().fastLoginBean(headerVersion, accessToken, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<FastLoginBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(FastLoginBean bean) {
                // The FastLoginBean reaches showFastLogin unexamined; the presenter keeps no copy
                // of it.
                mView.showFastLogin(bean);
            }

            @Override
            public void onError(Throwable e) {
                mView.showFastLoginError(e);
            }
        });
    }

    @Override
    public void dataCollect(String version, int ip, int userId, int pageCode, String eventId,
                            String trace, String sessionId, String phoneType,
                            String networkType, String osType, String androidId, String imei,
                            String channel, String pageModel) {
        // The fourteen values go to the repository in declaration order, with ip, userId and
        // pageCode as ints; neither callback below passes anything to mView.
        RetrofitRepository.getInstance().dataCollect(version, ip, userId,
                pageCode, eventId, trace, sessionId,
                phoneType, networkType, osType, androidId,
                imei, channel, pageModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<DataCollectBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(DataCollectBean bean) {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * QQ登录接口适配
     */
    @Override
    public void QQLogin(String accessToken, String openId) {
        // accessToken and openId are forwarded unchanged; the presenter does not read or store
        // them.
        RetrofitRepository.getInstance().QQLogin(accessToken, openId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<QQLoginBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(QQLoginBean bean) {
                // The null check means a result arriving while mView is null is dropped instead of
                // calling a method on null.
                if (mView != null) {
                    mView.showQQLogin(bean);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The error path carries the same null check, so neither callback touches a null
                // mView.
                if (mView != null) {
                    mView.showQQLoginError(e);
                }
            }
        });
    }

    /**
     * WB登录接口适配
     */
    @Override
    public void WbLogin(String accessToken, String openId) {
        RetrofitRepository.getInstance().WbLogin(accessToken, openId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<WbLoginBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(WbLoginBean bean) {
                // Both callbacks log at debug level under the same fixed tag before calling the
                // view; the error line uses e + "", which logs the Throwable's toString.
                Log.d("登录适配", "onSuccess");
                mView.showWbLogin(bean);
            }

            @Override
            public void onError(Throwable e) {
                Log.d("登录适配", e + "");
                mView.showWbLoginError(e);
            }
        });
    }

    @Override
    public void showQsn(String version, String token, int uid, int accessTime) {
        // uid and accessTime are ints, version and token Strings; all four go to the repository in
        // this order.
        RetrofitRepository.getInstance().showQsn(version, token, uid, accessTime).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<ShowQsnBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(ShowQsnBean showQsnBean) {
                // mView is checked for null before showQsn runs.
                if (mView != null) {
                    mView.showQsn(showQsnBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.showQsnError(e);
            }
        });
    }

    @Override
    public void getUserInfo(int uid, String token, int isIos, String androidId, String oaid) {
        // isIos is an int, androidId and oaid are Strings, and all are forwarded with uid and
        // token in the order received.
        RetrofitRepository.getInstance().getUserInfo(uid, token, isIos, androidId, oaid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<NewUserInfoBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(NewUserInfoBean bean) {
                mView.showUserInfo(bean);
            }

            @Override
            public void onError(Throwable e) {
                mView.showUserInfoError(e);
            }
        });
    }
}
