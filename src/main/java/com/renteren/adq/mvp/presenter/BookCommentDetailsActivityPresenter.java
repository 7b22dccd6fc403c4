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
     * Here reviewId and targetId are Strings, while reviewComment takes targetId as an int.
     * Callers convert between the two forms.
     */
    @Override
    public void getBookCommentDetails(String token, int userId, String reviewId, String targetId) {
        RetrofitRepository.getInstance()
                .getBookCommentDetails(token, userId, reviewId, targetId)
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

    /**
     * The details are not reloaded after a like. The view decides how to reflect the returned
     * CommentZanBean.
     */
    @Override
    public void commentDetailsZan(String access, String type, int userId, String target_id) {

        RetrofitRepository.getInstance()
                .commentDetailsZan(access, type, userId, target_id)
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
     * Here userId is a String, unlike the int userId used by the other calls in this presenter.
     * The type, star, title and categoryId values are forwarded unchanged.
     */
    @Override
    public void juBao(String token,
                      String userId,
                      String targetId,
                      String reportReason,
                      String content,
                      int type,
                      int star,
                      String title,
                      int categoryId) {

        RetrofitRepository.getInstance()
                .juBao(token, userId, targetId, reportReason, content, type, star, title, categoryId)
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
     * Here targetId is an int. The replyType value is forwarded as given and is not checked here.
     */
    @Override
    public void reviewComment(String access, int userId, String replyType, int targetId, String content) {
        RetrofitRepository.getInstance()
                .reviewComment(access, userId, replyType, targetId, content)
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

    /**
     * This request needs no token or user id. Each call delivers its own result to
     * showReportComment.
     */
    @Override
    public void getReportComment() {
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
