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

/**
 * Presenter for the listen comment details screen. It loads comment details and report reasons,
 * and sends juBao, Zan and reply requests. Every request runs on the IO scheduler and calls the
 * view back on the main thread.
 */
public class ListenCommentDetailsActivityPresenter extends BasePresenter<ListenCommentDetailsActivityContract.View>
implements ListenCommentDetailsActivityContract.Presenter{

    @Override
    public void listenCommentDetails(int id, String sign, int offset, int limit) {
        // offset and limit are passed through, but every result goes to showListenCommentDetails
        // whatever the offset. The view has to tell a first page from a later one itself.
        RetrofitRepository.getInstance().listenCommentDetails(id, sign, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BookCommentDetailsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BookCommentDetailsBean bookCommentDetailsBean) {
                        mView.showListenCommentDetails(bookCommentDetailsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showListenCommentDetailsError(e);
                    }
                });
    }

    @Override
    public void juBao(String sign, String userId, String noteId, String obj, String content, int replyType, int reason, String remake, int objType) {
        // This call takes nine positional arguments. noteId, obj and content are adjacent Strings,
        // so swapping them still compiles. ListenCommentListActivityPresenter uses the same
        // argument order.
        RetrofitRepository.getInstance().juBao(sign, userId, noteId, obj, content, replyType, reason, remake, objType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<JuBaoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered before the single success or error callback can run.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(JuBaoBean juBaoBean) {
                        mView.showJuBao(juBaoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showJuBaoError(e);
                    }
                });
    }

    @Override
    public void ListenCommentDetailsZan(String sign, String noteId, int objType, String userId) {
        // This name starts with a capital letter, unlike listenCommentZan in the list presenter.
        // It takes sign first and has no opUserId.
        RetrofitRepository.getInstance().ListenCommentDetailsZan(sign, noteId, objType, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommentZanBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(CommentZanBean commentZanBean) {
                        mView.showCommentZan(commentZanBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showCommentZanError(e);
                    }
                });
    }

    @Override
    public void listenSendReplyComment(String sign, int noteId, String replyUserId, String opUserId, String content) {
        // noteId is an int here, while the juBao and Zan calls take it as a String.
        RetrofitRepository.getInstance().listenSendReplyComment(sign, noteId, replyUserId, opUserId, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ListenSendReplyCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ListenSendReplyCommentBean listenSendReplyCommentBean) {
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
        // Takes no sign or user arguments. Each request calls either showReportComment or
        // showReportCommentError, exactly once.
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
                        mView.showReportComment(reportCommentContentBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showReportCommentError(e);
                    }
                });
    }
}
