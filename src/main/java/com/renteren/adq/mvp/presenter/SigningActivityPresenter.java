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

/**
 * Presenter for the signing screen. Each method starts one independent request. The four signing
 * requests share the showSigning and showSigningError callbacks.
 */
public class SigningActivityPresenter extends BasePresenter<SigningActivityContract.View> implements SigningActivityContract.Presenter {

    @Override
    public void getAuthorInfo(String authorization, int userId) {
        // As everywhere in this class, the request runs on the IO scheduler and the view callback
        // runs on the main thread. The disposable goes to the base presenter when the subscription
        // starts.
        RetrofitRepository
                .getInstance()
                .getAuthorInfo(authorization, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AuthorInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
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
     * userId is a String here, unlike the int user ids elsewhere in this class. id, keyword, token
     * and pageSize are passed through unchanged.
     */
    @Override
    public void getNoSignArticle(String authorization, String userId, int id, String keyword, int token, int pageSize) {
        RetrofitRepository
                .getInstance()
                .getNoSignArticle(authorization, userId, id, keyword, token, pageSize)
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
     * This takes no arguments, so the tips are fetched fresh on every call.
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
                        mView.showTips(signingTipsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showTipsError(e);
                    }
                });
    }

    /**
     * The argument order differs from the rest of this class: userId comes first and authorization
     * third. bookId and bookerId are both strings.
     */
    @Override
    public void getOpenBook(int userId, String bookId, String authorization, String bookerId) {
        RetrofitRepository
                .getInstance()
                .getOpenBook(userId, bookId, authorization, bookerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<OpenBookBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(OpenBookBean openBookBean) {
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
     * responses finish. In the two Qy variants bookId is an int.
     */
    @Override
    public void getQySigning(String authorization, int userId, String contractName, int token, String userName, String bookerId, String contractContact, int bookId, String bookName) {
        RetrofitRepository
                .getInstance()
                .getQySigning(authorization,userId, contractName, token, userName, bookerId, contractContact, bookId, bookName)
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
     * Same as getQySigning, with validation added as the last argument.
     */
    @Override
    public void getQyYzmSigning(String authorization, int userId, String contractName, int token, String userName, String bookerId, String contractContact, int bookId, String bookName, String validation) {
        RetrofitRepository
                .getInstance()
                .getQyYzmSigning(authorization,userId, contractName, token, userName, bookerId, contractContact, bookId, bookName, validation)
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
     * The trailing book arguments here are bookId as a String, then contractBookId as an int.
     * getWqySigning takes them in the reverse order, and each method forwards them in its own
     * order. Swapping the calls means reordering these arguments.
     */
    @Override
    public void getWqyYzmSigning(String authorization, int userId, String contractName, int token, int contractUserType, String userName, String bookerId, String contractContact, String bookId, int contractBookId, String validation) {
        RetrofitRepository
                .getInstance()
                .getWqyYzmSigning(authorization,userId, contractName, token, contractUserType, userName, bookerId, contractContact, bookId, contractBookId, validation)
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
     * Same as getWqyYzmSigning without validation, and with contractBookId before bookId.
     */
    @Override
    public void getWqySigning(String authorization, int userId, String contractName, int token, int contractUserType, String userName, String bookerId, String contractContact, int contractBookId, String bookId) {
        RetrofitRepository
                .getInstance()
                .getWqySigning(authorization,userId, contractName, token, contractUserType, userName, bookerId, contractContact, contractBookId, bookId)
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
     * Five strings go to the repository's sendCode in the order received. The result reaches
     * showSendCode or the error reaches showSendCodeError, exactly one per request.
     */
    @Override
    public void sendCode(String type, String authorization, String bookId, String token, String contractId) {
        RetrofitRepository
                .getInstance()
                .sendCode(type, authorization, bookId, token, contractId)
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
}
