/*
 * Loads and updates a work's settings through the network repository. Each of the seven methods
 * starts one request on an IO thread and passes its single result or error to the view on the
 * Android main thread. No method here waits on another's result, and the presenter keeps no state
 * of its own between calls, so any follow-up request must be started by the view. Each
 * subscription goes to the base presenter through addDisposable as soon as it starts, before any
 * reply can arrive.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.WorksSetActivityContract;
import com.renteren.adq.mvp.model.bean.WorkChangeBean;
import com.renteren.adq.mvp.model.bean.authorworks.AliYunBean;
import com.renteren.adq.mvp.model.bean.authorworks.AllTypeBean;
import com.renteren.adq.mvp.model.bean.authorworks.AuthorworksDetailsBean;
import com.renteren.adq.mvp.model.bean.authorworks.ChangeNovelImgBean;
import com.renteren.adq.mvp.model.bean.authorworks.WorkApplyEnd;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WorksSetActivityPresenter
        extends BasePresenter<WorksSetActivityContract.View> implements WorksSetActivityContract.Presenter {
    @Override
    public void getAuthorWorkDetails(String token, int authorId, int novelId) {
        // subscribeOn(Schedulers.io()) runs the request off the calling thread, and
        // observeOn(AndroidSchedulers.mainThread()) delivers onSuccess or onError on the main
        // thread, where the view may touch its widgets. Removing observeOn would make mView run on
        // a background thread. Every method below repeats this same chain.
        RetrofitRepository.getInstance().getAuthorWorkDetails(token, authorId, novelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AuthorworksDetailsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs before any result is delivered, so the subscription is
                        // registered with the base presenter while the request may still be in
                        // flight.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AuthorworksDetailsBean authorworksDetailsBean) {
                        // A Single ends with exactly one of onSuccess or onError, so for each call
                        // the view gets either the details bean or the error, never both.
                        mView.showWorkDetails(authorworksDetailsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showWorkDetailsError(e);
                    }
                });
    }

    @Override
    public void getAllType(String token, String version) {
        // The token and version strings are forwarded unchanged, and the whole AllTypeBean reaches
        // the view without filtering.
        RetrofitRepository.getInstance().getAllType(token, version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AllTypeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AllTypeBean allTypeBean) {
                        mView.showAllType(allTypeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showAllTypeError(e);
                    }
                });
    }

    @Override
    public void changeNextchaptertime(String token, int uid, int articleId, String nextChapterTime) {
        // nextChapterTime stays a string and is neither parsed nor checked here, so whatever
        // format the caller builds reaches the repository as given.
        RetrofitRepository.getInstance().changeNextchaptertime(token, uid, articleId, nextChapterTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<WorkChangeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(WorkChangeBean workChangeBean) {
                        mView.showChangeNextChapterTime(workChangeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showChangeNextChapterTimeError(e);
                    }
                });
    }

    @Override
    public void changeType(String token, int uid, int articleId, int rgroup, int sortId) {
        // rgroup and sortId are forwarded as passed; the presenter does no range or consistency
        // check of its own.
        RetrofitRepository.getInstance().changeType(token, uid, articleId, rgroup, sortId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<WorkChangeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(WorkChangeBean workChangeBean) {
                        mView.changeType(workChangeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.changeTypeError(e);
                    }
                });
    }

    @Override
    public void getAliYun() {
        // Unlike the other requests in this class, this one takes no token or ids.
        RetrofitRepository.getInstance().getAliYun()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AliYunBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AliYunBean aliYunBean) {
                        mView.showAliYun(aliYunBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showChangeImgError(e);
                    }


                });
    }

    @Override
    public void changeNovelImg(int bookId, int uid, String largeImage, String smallImage, String token) {
        // The parameter order is bookId, uid, both image strings and token last, and the
        // repository call uses the same order. Because largeImage and smallImage are both Strings,
        // swapping them at a call site still compiles and sends them reversed.
        RetrofitRepository.getInstance().changeNovelImg(bookId, uid, largeImage, smallImage, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ChangeNovelImgBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ChangeNovelImgBean changeNovelImgBean) {
                        mView.showChangeImg(changeNovelImgBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showChangeImgError(e);
                    }
                });
    }

    @Override
    public void novelApplyEnd(String token, int uid, int articleId, int fullFlag, int cpsFlag, int monthFlag, int voiceFlag) {
        // The four int flags are sent exactly as passed; the presenter neither combines nor checks
        // them.
        RetrofitRepository.getInstance().novelApplyEnd(token, uid, articleId, fullFlag, cpsFlag, monthFlag, voiceFlag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<WorkApplyEnd>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(WorkApplyEnd workApplyEnd) {
                        mView.showNovelApplyEnd(workApplyEnd);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showNovelApplyEndError(e);
                    }
                });
    }
}
