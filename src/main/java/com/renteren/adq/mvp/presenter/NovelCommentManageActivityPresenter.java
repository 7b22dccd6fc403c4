/*
 * Sends the requests of a comment-management screen through the shared RetrofitRepository
 * singleton and hands each reply to the contract's View. The requests load pages of comments,
 * change a comment's top flag, delete, change the essence flag and give read coins. Every method
 * builds the same RxJava Single pipeline: the request runs on the io scheduler, the result is
 * observed on the Android main thread, and the Disposable is passed to the base presenter through
 * addDisposable. Each finished request reaches the View once, through a show... method on success
 * or its matching ...Error method on failure. The methods keep no state of their own, so they can
 * be called in any order, and overlapping calls report separately.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.NovelCommentManageActivityContract;
import com.renteren.adq.mvp.model.bean.CommentChangeTopBean;
import com.renteren.adq.mvp.model.bean.authorworks.ManageCommentBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.AllCommentBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * mView and addDisposable are inherited from BasePresenter; every callback below calls mView
 * directly, with no check of its own.
 */
public class NovelCommentManageActivityPresenter extends BasePresenter<NovelCommentManageActivityContract.View>
        implements NovelCommentManageActivityContract.Presenter {
    @Override
    public void getAllComment(String token, int uid, String type, String articleId, int isApp, int limit, int offset) {
        // limit and offset go to the repository unchanged; offset is also read again in the
        // callbacks to choose which View method receives the result.
        RetrofitRepository.getInstance()
                .getAllComment(token,  uid,  type, articleId,  isApp,  limit,  offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AllCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs before onSuccess or onError, so the subscription is
                        // registered with the base presenter before any result reaches the View.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AllCommentBean allCommentBean) {
                        // A positive offset marks a later page. With limit 20, offset 0 shows the
                        // first page through showAllComment, while offset 20 appends through
                        // loadMoreComment. A zero or negative offset takes the first-page path.
                        if (offset > 0) {
                            mView.loadMoreComment(allCommentBean);
                        } else {
                            mView.showAllComment(allCommentBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are split the same way, so a failed later page goes to
                        // loadMoreCommentError and the first-page error method only sees failed
                        // initial loads.
                        if (offset > 0) {
                            mView.loadMoreCommentError(e);
                        } else {
                            mView.showAllCommentError(e);
                        }
                    }
                });
    }

    @Override
    public void commentChangeTop(String tids, String isTop) {
        RetrofitRepository.getInstance()
                .commentChangeTop(tids, isTop)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommentChangeTopBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(CommentChangeTopBean commentChangeTopBean) {
                        mView.showCommentChangeTop(commentChangeTopBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showCommentChangeTopError(e);
                    }
                });
    }

    @Override
    public void commentDel(String tids) {
        RetrofitRepository.getInstance()
                .commentDel(tids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ManageCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ManageCommentBean manageCommentBean) {
                        mView.showDelComment(manageCommentBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showDelCommentError(e);
                    }
                });
    }

    @Override
    public void commentChangeEssence(String tids, int isGood) {
        RetrofitRepository.getInstance()
                .commentChangeEssence(tids, isGood)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ManageCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ManageCommentBean manageCommentBean) {
                        mView.showCommentChangeEssence(manageCommentBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showCommentChangeEssenceError(e);
                    }
                });
    }

    @Override
    public void commentGiveReadCoin(String PK_CommentID, int PK_BookID, String userPhone, int readCoin) {
        RetrofitRepository.getInstance()
                .commentGiveReadCoin(PK_CommentID, PK_BookID, userPhone, readCoin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ManageCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ManageCommentBean manageCommentBean) {
                        mView.showCommentGiveReadCoin(manageCommentBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showCommentGiveReadCoinError(e);
                    }
                });
    }
}
