/*
 * Issues six independent network requests, most of them keyed by a sound id together with a user's
 * uid and token, and one of them paged with limit and offset. Each follows one path: the
 * repository returns a Single, the work runs on RxJava's IO scheduler, the result returns on the
 * Android main thread, and exactly one view callback fires for success or failure. Subscriptions
 * go to addDisposable from BasePresenter. The paged request chooses between showCommentList and
 * loadMore from its offset, so the caller controls which callback fires through the offset it
 * passes.
 */
package com.renteren.adq.mvp.presenter.listenbook;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.listenbook.ListenCommentListActivityContract;
import com.renteren.adq.mvp.model.bean.ListenSendCommentBean;
import com.renteren.adq.mvp.model.bean.ReportCommentContentBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookCommentBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenCommentSoundInfoBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenCommentZanBean;
import com.renteren.adq.mvp.model.bean.read.novel.JuBaoBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ListenCommentListActivityPresenter extends BasePresenter<ListenCommentListActivityContract.View>
implements ListenCommentListActivityContract.Presenter{

    @Override
    public void getListenCommentSoundInfo(int uid, String soundId, String token) {
        // uid comes first and token last, unlike most calls here, which take token first.
        RetrofitRepository.getInstance().getListenCommentSoundInfo(uid, soundId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ListenCommentSoundInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The request's Disposable is registered as soon as the request starts,
                        // before any result can arrive.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ListenCommentSoundInfoBean listenCommentSoundInfoBean) {
                        // Sound info and the comment list are separate requests, and nothing here
                        // orders them, so the view may receive them in either order.
                        mView.showListenCommentSoundInfo(listenCommentSoundInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showListenCommentSoundInfoError(e);
                    }
                });
    }

    @Override
    public void getListenBookDetailsComment(String token, int uid, String soundId, int limit, int offset, String type, int isApp) {
        // offset sits between limit and type, and isApp comes last. Arguments are positional,
        // so this order must match the repository method.
        RetrofitRepository.getInstance().getListenBookDetailsComment(token, uid, soundId, limit, offset, type, isApp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ListenBookCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ListenBookCommentBean listenBookCommentBean) {
                        // offset decides the target. With offset 0 the page goes to
                        // showCommentList. With limit 10 and offset 10 it is the second page and
                        // goes to loadMore. A negative offset counts as a first page, because only
                        // values above zero take the loadMore branch.
                        if (offset>0){
                            mView.loadMore(listenBookCommentBean);
                        }else {
                            mView.showCommentList(listenBookCommentBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors split on the same test, so a failed later page is reported
                        // through loadMoreError rather than showCommentListError.
                        if (offset>0){
                            mView.loadMoreError(e);
                        }else {
                            mView.showCommentListError(e);
                        }
                    }
                });
    }

    @Override
    public void juBao(String token, String bookId, String chapterId, String bookName, String chapterName, int comeType, int type, String content, int uid) {
        // Takes the same nine arguments in the same order as juBao in
        // ListenCommentDetailsActivityPresenter. The failure callback here is showJUBaoError.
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
                        mView.showJuBao(juBaoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showJUBaoError(e);
                    }
                });
    }

    @Override
    public void listenCommentZan(int uid, String soundId, String token, String type, String soundChapterId) {
        // uid comes first here, before soundId and token, and soundChapterId comes last.
        RetrofitRepository.getInstance().listenCommentZan(uid, soundId, token, type, soundChapterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ListenCommentZanBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ListenCommentZanBean listenCommentZanBean) {
                        // The response goes to showListenCommentZan as received. The type and
                        // soundChapterId that were sent are not passed back, so the view must
                        // remember what it asked for.
                        mView.showListenCommentZan(listenCommentZanBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showListenCommentZanError(e);
                    }
                });
    }

    @Override
    public void listenSendComment(String token, int uid, String soundId, String content, String chapterId) {
        // chapterId is passed through as a String after content.
        RetrofitRepository.getInstance().listenSendComment(token, uid, soundId, content, chapterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ListenSendCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ListenSendCommentBean listenSendCommentBean) {
                        // The result of sending goes to showSendComment, and the comment list is
                        // not reloaded here. Any refresh needs the view to call
                        // getListenBookDetailsComment again.
                        mView.showSendComment(listenSendCommentBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the Throwable reaches the view, and the content that failed to send
                        // is not returned, so the view must keep that content if it is to retry.
                        mView.showSendCommentError(e);
                    }
                });
    }

    @Override
    public void getReportComment() {
        // The same request as getReportComment in the details presenter, with no arguments.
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
