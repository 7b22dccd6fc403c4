/*
 * Each of the four methods starts one request on the object returned by
 * RetrofitRepository.getInstance() and passes the single result or error to a matching pair of
 * view callbacks. Requests run on the RxJava io scheduler, and replies arrive on the Android main
 * thread. The methods share no state, and the code sets no order between them. Each call opens its
 * own request, so repeated calls run side by side.
 */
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

public class QQBindPhoneActivityPresenter extends BasePresenter<QQBindPhoneActivityContract.View> implements QQBindPhoneActivityContract.Presenter {
    /**
     * Arguments go to the repository in the same order. Three of them are Strings next to each
     * other, so a swap would still compile. The method returns at once, and the reply comes later
     * through showCode or showCodeError.
     */
    @Override
    public void sendCode(String version, String phone, String ridForSms, String deviceId, String uid) {
        RetrofitRepository.getInstance()
                .sendCode(version,phone,ridForSms,deviceId,uid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<SendCodeBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // onSubscribe runs before any result, so the Disposable reaches the inherited
                // addDisposable before showCode or showCodeError can fire.
                addDisposable(d);
            }

            @Override
            public void onSuccess(SendCodeBean codeBean) {
                mView.showCode(codeBean);
            }

            @Override
            public void onError(Throwable e) {
                mView.showCodeError(e);
            }
        });
    }

    /**
     * All eight arguments are Strings passed through in order, so the compiler cannot catch a
     * swapped pair. The caller's order must match this signature exactly. Each request calls
     * exactly one of showSanFangBindPhone or showSanFangBindPhoneError.
     */
    @Override
    public void sanFangBindPhone(String channel, String mobile, String code, String platform, String openId, String unionId, String accessToken, String password) {
        RetrofitRepository.getInstance()
                .sanFangBindPhone(channel,mobile,code,platform,openId,unionId,accessToken,password).subscribeOn(Schedulers.io())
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

    /**
     * Calling this again before a reply starts a second, independent request. Each reply reaches
     * showCheckCode or showCheckCodeError in whatever order the requests finish.
     */
    @Override
    public void checkCode(String version, String phone, String code) {
        RetrofitRepository.getInstance()
                .checkCode(version, phone, code)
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
     * Loads the Qsn data for uid. uid and accessTime pass through with no range check.
     */
    @Override
    public void showQsn(String version, String token, int uid, int accessTime) {
        // The result goes to the view's showQsn, which shares its name with this method. A failure
        // goes to showQsnError.
        RetrofitRepository.getInstance()
                .showQsn(version,token,uid,accessTime)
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
