/*
 * Backs the comment details screen with five independent requests to RetrofitRepository:
 * getBookCommentDetails, commentDetailsZan, juBao, reviewComment and getReportComment. Each builds
 * the same Single pipeline. The call runs on the io scheduler, the result is observed on the
 * Android main thread, and the Disposable is registered with the base presenter. Exactly one of
 * the matching show and show-error methods on mView then fires. The presenter has no fields, so it
 * caches nothing, and each call issues a fresh request.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.BookCommentDetailsActivityContract;
import com.renteren.adq.mvp.model.bean.ReportCommentContentBean;
import com.renteren.adq.mvp.model.bean.read.novel.JuBaoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.BookCommentDetailsBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.CommentZanBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.ReviewCommentBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 功能：评论详情界面
 */
public class BookCommentDetailsActivityPresenter extends BasePresenter<BookCommentDetailsActivityContract.View> implements BookCommentDetailsActivityContract.Presenter {


    /**
     * Here topicId, showTopic and isApp are all Strings.
     */
    @Override
    public void getBookCommentDetails(String topicId, int uid, String showTopic, String isApp) {
        // The bean is passed on without being read. Any sorting, paging or filtering of what it
        // holds happens in the view.
        RetrofitRepository.getInstance()
                .getBookCommentDetails(topicId, uid, showTopic, isApp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BookCommentDetailsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BookCommentDetailsBean bookCommentDetailsBean) {
                        mView.showBookCommentDetails(bookCommentDetailsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showBookCommentDetailsError(e);
                    }
                });
    }

    @Override
    public void commentDetailsZan(String lvId, String act, int uid, String token) {

        // lvId and act are sent exactly as given. The presenter does not track a comment's current
        // state, so the caller picks act on every call, and repeated taps send repeated requests.
        RetrofitRepository.getInstance()
                .commentDetailsZan(lvId, act, uid, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommentZanBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(CommentZanBean commentZanBean) {
                        mView.showCommentDetailsZan(commentZanBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showCommentDetailsZanError(e);
                    }
                });
    }

    /**
     * Here bookId and chapterId are Strings, and the int uid comes last. The comeType, type and
     * content values are forwarded unchanged.
     */
    @Override
    public void juBao(String token,
                      String bookId,
                      String chapterId,
                      String bookName,
                      String chapterName,
                      int comeType,
                      int type,
                      String content,
                      int uid) {

        // comeType and type sit side by side as ints, so swapping them still compiles and sends
        // each under the other's field.
        RetrofitRepository.getInstance()
                .juBao(token, bookId, chapterId, bookName, chapterName, comeType, type, content, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<JuBaoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(JuBaoBean juBaoBean) {
                        mView.showJuBao(juBaoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showJUBaoError(e);
                    }
                });
    }

    /**
     * Here byReplyUserId is an int. The commentId value is forwarded as given, unchecked.
     */
    @Override
    public void reviewComment(String token, int userId, String commentId, int byReplyUserId, String reviewContent) {
        // The Strings (token, commentId, reviewContent) and the ints (userId, byReplyUserId)
        // alternate. The compiler therefore catches a swap between the two groups but not between
        // two values of the same type.
        RetrofitRepository.getInstance()
                .reviewComment(token, userId, commentId, byReplyUserId, reviewContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ReviewCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ReviewCommentBean reviewCommentBean) {
                        mView.showReViewComment(reviewCommentBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showReViewCommentError(e);


                    }
                });
    }

    @Override
    public void getReportComment() {
        // This request takes no arguments. Whatever list comes back depends only on
        // RetrofitRepository's getReportComment and goes straight to showReportComment.
        RetrofitRepository.getInstance()
                .getReportComment()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ReportCommentContentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ReportCommentContentBean reviewCommentBean) {
                        mView.showReportComment(reviewCommentBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showReportCommentError(e);


                    }
                });
    }
}
