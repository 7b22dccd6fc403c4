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

/**
 * Login and account requests. Each request runs on the io scheduler and its result is handed to
 * the view on the Android main thread, so view methods may touch the UI directly.
 */
public class LoginPresenter extends BasePresenter<LoginContract.View>
        implements LoginContract.Presenter {

    @Override
    public void psLogin(String phone, String password, String channel, String versionName) {
        // phone and password are forwarded exactly as given. This presenter does no checks or
        // transforms on them.
        RetrofitRepository.getInstance().psLogin(phone, password, channel, versionName).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<LoginBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // The subscription is handed to addDisposable. This class keeps no other reference
                // to it, here or in the methods below.
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(LoginBean bean) {
                mView.showPsLogin(bean);
            }

            @Override
            public void onError(Throwable e) {
                mView.showPsLoginError(e);
            }
        });
    }

    @Override
    public void Yx_getUser(String username, String pwd, String channel, String type) {
        RetrofitRepository.getInstance().Yx_getUser(username, pwd, channel, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<YxBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(YxBean bean) {
                mView.showYx(bean);
            }

            // Failures are not reported to the view. Only a successful result reaches showYx.
            @Override
            public void onError(Throwable e) {
            }
        });
    }

    @Override
    public void sendCode(String phone, String channel, String sign, String timestamp, String type) {
        // sign and timestamp are built by the caller and forwarded unchanged.
        RetrofitRepository.getInstance().sendCode(phone, channel, sign, timestamp, type).subscribeOn(Schedulers.io())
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

    @Override
    public void codeLogin(String phone, String code, String channel, String device_id, int type) {
        // type is an int here, while sendCode takes type as a String.
        RetrofitRepository.getInstance().codeLogin(phone, code, channel, device_id, type).subscribeOn(Schedulers.io())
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
    public void fastLoginBean(String channel, String device_id, int type) {
        RetrofitRepository.getInstance().fastLoginBean(channel, device_id, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<FastLoginBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(FastLoginBean bean) {
                mView.showFastLogin(bean);
            }

            @Override
            public void onError(Throwable e) {
                mView.showFastLoginError(e);
            }
        });
    }

    @Override
    public void dataCollect(String uuid, int user_id, int app_id, int app_version, String channel,
                            String phone_brand, String resolution, String phone_type,
                            String os_version, String network, String register_time, String status,
                            String start_time, String end_time) {
        // The argument order must match the repository signature exactly. Many adjacent String
        // parameters would still compile if two were swapped.
        RetrofitRepository.getInstance().dataCollect(uuid, user_id, app_id,
                app_version, channel, phone_brand, resolution,
                phone_type, os_version, network, register_time,
                status, start_time, end_time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<DataCollectBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            // Both outcomes are discarded, so nothing about this call reaches the view.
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
    public void QQLogin(String token, String openId) {
        RetrofitRepository.getInstance().QQLogin(token, openId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<QQLoginBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(QQLoginBean bean) {
                // A result arriving while mView is null is dropped rather than calling into a
                // missing view.
                if (mView != null) {
                    mView.showQQLogin(bean);
                }
            }

            @Override
            public void onError(Throwable e) {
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
    public void WbLogin(String accessToken, String channel) {
        RetrofitRepository.getInstance().WbLogin(accessToken, channel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<WbLoginBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(WbLoginBean bean) {
                // Both outcomes are logged under the same tag before being forwarded, so each path
                // can be traced in logcat.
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
    public void showQsn(String userId, String cookie, int qsnType, int qsnContent) {
        RetrofitRepository.getInstance().showQsn(userId, cookie, qsnType, qsnContent).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<ShowQsnBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(ShowQsnBean showQsnBean) {
                // Success is skipped when no view is set.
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
    public void getUserInfo(int userId, String cookie, int source, String channel, String device_id) {
        // userId is an int here, whereas showQsn takes it as a String.
        RetrofitRepository.getInstance().getUserInfo(userId, cookie, source, channel, device_id).subscribeOn(Schedulers.io())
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
