/*
 * Drives the signing screen's network calls through RetrofitRepository. These cover author info,
 * unsigned articles, signing tips, getOpenBook, sending a code, and four signing submissions. Each
 * method builds one Single, runs it on the io scheduler, observes it on the Android main thread,
 * and passes its Disposable to addDisposable. It then ends in one success or one error callback on
 * the view. The four signing variants differ only in which arguments they carry, such as code and
 * isElect, and they share one callback pair. The class keeps no fields, so its calls may overlap
 * and need no particular order.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.SigningActivityContract;
import com.renteren.adq.mvp.model.bean.AuthorInfoBean;
import com.renteren.adq.mvp.model.bean.OpenBookBean;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.SigningBean;
import com.renteren.adq.mvp.model.bean.SigningTipsBean;
import com.renteren.adq.mvp.model.bean.authortool.NoSignArticleBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SigningActivityPresenter extends BasePresenter<SigningActivityContract.View> implements SigningActivityContract.Presenter {

    /**
     * Here the token parameter is named authorization. It is still forwarded as the first
     * argument, as in SignAuthorInfoActivityPresenter.
     */
    @Override
    public void getAuthorInfo(String authorization, int userId) {
        RetrofitRepository
                .getInstance()
                .getAuthorInfo(authorization, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AuthorInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // All nine methods in this class pass their Disposable to addDisposable in
                        // the same way.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AuthorInfoBean authorInfoBean) {
                        mView.showAuthorInfo(authorInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showAuthorInfoError(e);
                    }
                });
    }

    /**
     * uid, type, page and pageSize are passed through unchanged.
     */
    @Override
    public void getNoSignArticle(String version, String token, int uid, String type, int page, int pageSize) {
        // page and pageSize are neither checked nor remembered here. The caller supplies every
        // page, and each response reaches showNoSignArticle as a separate bean that this presenter
        // does not merge.
        RetrofitRepository
                .getInstance()
                .getNoSignArticle(version, token, uid, type, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<NoSignArticleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(NoSignArticleBean noSignArticleBean) {
                        mView.showNoSignArticle(noSignArticleBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showNoSignArticleError(e);
                    }
                });

    }

    /**
     * Takes no arguments, so this request carries no token or user id.
     */
    @Override
    public void getTips() {
        RetrofitRepository
                .getInstance()
                .getTips()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SigningTipsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SigningTipsBean signingTipsBean) {
                        // The SigningTipsBean is handed over unchanged.
                        mView.showTips(signingTipsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showTipsError(e);
                    }
                });
    }

    /**
     * The argument order differs from the rest of this class: userId comes first and token
     * last.
     */
    @Override
    public void getOpenBook(int userId, String act, String isContract, String token) {
        RetrofitRepository
                .getInstance()
                .getOpenBook(userId, act, isContract, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<OpenBookBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(OpenBookBean openBookBean) {
                        // act and isContract are Strings forwarded as given. Nothing here reads
                        // them as flags.
                        mView.showOpenBook(openBookBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showOpenBookError(e);
                    }
                });
    }

    /**
     * All four signing methods report to showSigning and showSigningError, so the callback does
     * not say which of them answered. Overlapping calls deliver results in whatever order the
     * responses finish.
     */
    @Override
    public void getQySigning(String authorization, int userId, String articleid, int signType, String email, String phone, String messageText, int sourceType, String name) {
        // The nine arguments go to the repository in declaration order. signType and sourceType
        // are ints passed as given.
        RetrofitRepository
                .getInstance()
                .getQySigning(authorization,userId, articleid, signType, email, phone, messageText, sourceType, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SigningBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SigningBean signingBean) {
                        mView.showSigning(signingBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showSigningError(e);
                    }
                });
    }

    /**
     * Same as getQySigning, with code added before name.
     */
    @Override
    public void getQyYzmSigning(String authorization, int userId, String articleid, int signType, String email, String phone, String messageText, int sourceType, String code, String name) {
        RetrofitRepository
                .getInstance()
                .getQyYzmSigning(authorization,userId, articleid, signType, email, phone, messageText, sourceType, code, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SigningBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SigningBean signingBean) {
                        // Only the bean's contents separate a verified-code signing result from
                        // one sent without a code.
                        mView.showSigning(signingBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showSigningError(e);
                    }
                });
    }

    /**
     * Same as getWqySigning, with code added before messageText.
     */
    @Override
    public void getWqyYzmSigning(String authorization, int userId, String articleid, int isElect, int signType, String email, String phone, String code, String messageText, int sourceType, String name) {
        // code sits between phone and messageText here, but after sourceType in getQyYzmSigning.
        // Calling one repository method with the other's argument order would shift values into
        // the wrong fields.
        RetrofitRepository
                .getInstance()
                .getWqyYzmSigning(authorization,userId, articleid, isElect, signType, email, phone, code, messageText, sourceType, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SigningBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SigningBean signingBean) {
                        mView.showSigning(signingBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showSigningError(e);
                    }
                });
    }

    /**
     * Same as getWqyYzmSigning without code.
     */
    @Override
    public void getWqySigning(String authorization, int userId, String articleid, int isElect, int signType, String email, String phone, String messageText, int sourceType, String name) {
        // isElect is present only in the Wqy variants, between articleid and signType.
        RetrofitRepository
                .getInstance()
                .getWqySigning(authorization,userId, articleid, isElect, signType, email, phone, messageText, sourceType, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SigningBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SigningBean signingBean) {
                        mView.showSigning(signingBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from every signing variant end up in showSigningError.
                        mView.showSigningError(e);
                    }
                });
    }

    @Override
    public void sendCode(String version, String mobile, String rid, String deviceId, String uid) {
        // This uses the same repository sendCode as SetUserInfoActivityPresenter, but the outcome
        // goes to showSendCode and showSendCodeError instead of showCode and showCodeError.
        RetrofitRepository
                .getInstance()
                .sendCode(version, mobile, rid, deviceId, uid)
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
                        // A failure here has no effect on any signing request that is in flight.
                        // Each request keeps its own observer.
                        mView.showSendCodeError(e);
                    }
                });
    }
}
