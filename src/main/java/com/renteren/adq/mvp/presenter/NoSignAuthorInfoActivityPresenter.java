/*
 * Drives a screen that loads an author's info, requests a verification code for a phone, uploads
 * one multipart file and submits a changed profile. Each of the four methods turns a repository
 * Single into one pair of view callbacks. The request runs on the IO scheduler, and the result is
 * delivered on the main thread. None of them reads another's result or shares state beyond the
 * view, so any ordering between calls is left to the view.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.NoSignAuthorInfoActivityContract;
import com.renteren.adq.mvp.model.bean.AuthorInfoBean;
import com.renteren.adq.mvp.model.bean.ChangeEditorBean;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.authortool.UpSfzBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;

public class NoSignAuthorInfoActivityPresenter extends BasePresenter<NoSignAuthorInfoActivityContract.View> implements NoSignAuthorInfoActivityContract.Presenter {
    /**
     * Loads the author info for the given uid. Exactly one of showAuthorInfo or
     * showAuthorInfoError is called.
     */
    @Override
    public void getAuthorInfo(String token, int uid) {
        RetrofitRepository.getInstance()
                .getAuthorInfo(token, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AuthorInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AuthorInfoBean bean) {
                        // The loaded AuthorInfoBean goes to the view untouched. The presenter
                        // keeps no copy, so the caller must supply every field again for a later
                        // changeAuthorInfo call.
                        mView.showAuthorInfo(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showAuthorInfoError(e);
                    }
                });
    }

    /**
     * Requests a verification code for phone. ridForSms, deviceId and uid are passed to the
     * repository as given, without checks.
     */
    @Override
    public void sendCode(String version, String phone, String ridForSms, String deviceId, String uid) {
        // sendCode takes no token, unlike the other three methods, and here uid arrives as a
        // String rather than the int used elsewhere.
        RetrofitRepository.getInstance()
                .sendCode( version, phone, ridForSms, deviceId, uid)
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
     * Uploads a single multipart part. The idName string is forwarded unchanged, and the response
     * goes only to the view.
     */
    @Override
    public void upSfz(String token, int uid, String idName, MultipartBody.Part file) {
        // The MultipartBody.Part is sent exactly as the caller built it; this presenter sets no
        // part name or media type.
        RetrofitRepository.getInstance()
                .upSfz(token, uid, idName, file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<UpSfzBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(UpSfzBean upSfzBean) {
                        mView.showUpSfz(upSfzBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showUpSfzError(e);
                    }
                });
    }

    /**
     * Takes seventeen values and forwards them in the same order. All of them are Strings except
     * applyType, and none is checked, trimmed or tested for null here.
     */
    @Override
    public void changeAuthorInfo(String token, String realname, int applyType, String userIntro, String alipay, String bank, String bankAccount, String toplimit,
                                 String provinceName, String cityName, String countyName, String address, String idcard, String idcardImgUp, String idcardImgDown, String alipayImg,
                                 String authorIntro) {
        // Sixteen String arguments sit in a row, so a swapped pair compiles silently. Any edit
        // must keep this order matching the repository signature.
        RetrofitRepository.getInstance()
                .changeAuthorInfo(token, realname, applyType, userIntro, alipay, bank, bankAccount, toplimit,
                        provinceName, cityName, countyName, address, idcard, idcardImgUp, idcardImgDown, alipayImg, authorIntro)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ChangeEditorBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    // The response type is ChangeEditorBean even though the parameter is named
                    // authorInfoBean; it goes to showChangeAuthorInfo as is.
                    @Override
                    public void onSuccess(ChangeEditorBean authorInfoBean) {
                        mView.showChangeAuthorInfo(authorInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed profile submission has its own callback, separate from
                        // showAuthorInfoError, so a failed save does not look like a failed load.
                        mView.showChangeAuthorInfoError(e);
                    }
                });
    }
}
