/*
 * Issues five independent network requests, each a Single from the RetrofitRepository singleton
 * with its own pair of view callbacks. Every request is subscribed on RxJava's IO scheduler and
 * observed on the Android main thread, so the view's show methods run on the UI thread. Each
 * subscription is passed to addDisposable from BasePresenter as soon as it starts. The methods
 * share no state except the inherited mView, so they can be called in any order and several may
 * run at once. Their results arrive in whatever order the responses do.
 */
package com.renteren.adq.mvp.presenter.listenbook;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.listenbook.ListenCommentDetailsActivityContract;
import com.renteren.adq.mvp.model.bean.ListenSendReplyCommentBean;
import com.renteren.adq.mvp.model.bean.ReportCommentContentBean;
import com.renteren.adq.mvp.model.bean.read.novel.JuBaoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.BookCommentDetailsBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.CommentZanBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ListenCommentDetailsActivityPresenter extends BasePresenter<ListenCommentDetailsActivityContract.View>
implements ListenCommentDetailsActivityContract.Presenter{

    @Override
    public void listenCommentDetails(int uid, String topicId, int showTopic, int isApp) {
        // showTopic and isApp are passed through, and every result goes to
        // showListenCommentDetails.
        RetrofitRepository.getInstance().listenCommentDetails(uid, topicId, showTopic, isApp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BookCommentDetailsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The presenter holds this request's Disposable from the moment the
                        // request starts, before any result.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BookCommentDetailsBean bookCommentDetailsBean) {
                        // BookCommentDetailsBean goes to the view as received, and this presenter
                        // does not inspect its fields.
                        mView.showListenCommentDetails(bookCommentDetailsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error the Single signals arrives here as the Throwable, and only
                        // showListenCommentDetailsError is called.
                        mView.showListenCommentDetailsError(e);
                    }
                });
    }

    @Override
    public void juBao(String token, String bookId, String chapterId, String bookName, String chapterName, int comeType, int type, String content, int uid) {
        // This call takes nine positional arguments. chapterId, bookName and chapterName are
        // adjacent Strings, so swapping them still compiles. ListenCommentListActivityPresenter
        // uses the same argument order.
        RetrofitRepository.getInstance().juBao(token, bookId, chapterId, bookName, chapterName, comeType, type, content, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<JuBaoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(JuBaoBean juBaoBean) {
                        // The JuBaoBean is passed to the view unchanged, and nothing here reads
                        // it.
                        mView.showJuBao(juBaoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showJuBaoError(e);
                    }
                });
    }

    @Override
    public void ListenCommentDetailsZan(String topicId, String act, int uid, String token) {
        // This name starts with a capital letter, unlike listenCommentZan in the list presenter.
        // It takes topicId first, where listenCommentZan takes uid first.
        RetrofitRepository.getInstance().ListenCommentDetailsZan(topicId, act, uid, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommentZanBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(CommentZanBean commentZanBean) {
                        // The response goes to showCommentZan, a name that does not echo
                        // ListenCommentDetailsZan, so look for the view method under this name.
                        mView.showCommentZan(commentZanBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showCommentZanError(e);
                    }
                });
    }

    @Override
    public void listenSendReplyComment(String token, int uid, String topicId, String content, String toUserId) {
        // uid is an int and topicId a String, as in ListenCommentDetailsZan.
        RetrofitRepository.getInstance().listenSendReplyComment(token, uid, topicId, content, toUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ListenSendReplyCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ListenSendReplyCommentBean listenSendReplyCommentBean) {
                        // The reply result goes to showReViewComment, and a failure goes to
                        // showReViewCommentError. Neither name echoes listenSendReplyComment.
                        mView.showReViewComment(listenSendReplyCommentBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showReViewCommentError(e);
                    }
                });
    }

    @Override
    public void getReportComment() {
        // getReportComment takes no arguments, not even a token or uid, unlike the other requests
        // in this class.
        RetrofitRepository.getInstance().getReportComment()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ReportCommentContentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ReportCommentContentBean reportCommentContentBean) {
                        // ListenCommentListActivityPresenter delivers the same
                        // ReportCommentContentBean through a view method of the same name.
                        mView.showReportComment(reportCommentContentBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showReportCommentError(e);
                    }
                });
    }
}
