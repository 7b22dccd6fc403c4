package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.QQBindPhoneActivityContract;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.ShowQsnBean;
import com.renteren.adq.mvp.model.bean.login.SanFangBindPhoneBean;
import com.renteren.adq.mvp.model.bean.me.CheckCodeBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the phone-binding screen. Each method fires one request and reports its single
 * outcome to the attached view.
 */
public class QQBindPhoneActivityPresenter extends BasePresenter<QQBindPhoneActivityContract.View> implements QQBindPhoneActivityContract.Presenter {
    /**
     * Requests a verification code. All five arguments reach the repository unchanged, with no
     * null or empty checks here.
     */
    @Override
    public void sendCode(String userToken, String phoneNo, String verity, String mail, String qq) {
        // The request runs on the IO scheduler and its result arrives on the main thread, so the
        // view callbacks below may touch UI.
        RetrofitRepository.getInstance()
                .sendCode(userToken,phoneNo,verity,mail,qq).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<SendCodeBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Hand the subscription to the base presenter, as every request in these
                // presenters does.
                addDisposable(d);
            }

            @Override
            public void onSuccess(SendCodeBean codeBean) {
                mView.showCode(codeBean);
            }

            @Override
            public void onError(Throwable e) {
                // A Single calls exactly one of onSuccess or onError, once, so a failed request
                // never reaches showCode.
                mView.showCodeError(e);
            }
        });
    }

    /**
     * Binds a phone to a third-party account. The eight Strings keep the repository's order, and a
     * swap would still compile.
     */
    @Override
    public void sanFangBindPhone(String userToken, String phoneNo, String verifyCode, String thirdType, String thirdAccessToken, String thirdId, String thirdOpenId, String device) {
        RetrofitRepository.getInstance()
                .sanFangBindPhone(userToken,phoneNo,verifyCode,thirdType,thirdAccessToken,thirdId,thirdOpenId,device).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<SanFangBindPhoneBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(SanFangBindPhoneBean sanFangBindPhoneBean) {
                mView.showSanFangBindPhone(sanFangBindPhoneBean);
            }

            @Override
            public void onError(Throwable e) {
                mView.showSanFangBindPhoneError(e);
            }
        });
    }

    @Override
    public void checkCode(String userToken, String phoneNo, String verifyCode) {
        RetrofitRepository.getInstance()
                .checkCode(userToken, phoneNo, verifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CheckCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(CheckCodeBean bean) {
                        mView.showCheckCode(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showCheckCodeError(e);
                    }
                });
    }

    /**
     * Loads paged topic data. pagi and devide pass through with no range check.
     */
    @Override
    public void showQsn(String tk, String topicid, int pagi, int devide) {
        RetrofitRepository.getInstance()
                .showQsn(tk,topicid,pagi,devide)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ShowQsnBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ShowQsnBean bean) {
                        mView.showQsn(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showQsnError(e);
                    }
                });
    }
}
