/*
 * Loads a page of chapter comments, likes one comment and posts a new one. Each method sends one
 * repository request on the io scheduler and passes its single result or error to a matching pair
 * of view callbacks on the Android main thread. The three methods share no state, and the code
 * orders none of them, so posting a comment does not reload the comment list here.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ReadCommentActivityContract;
import com.renteren.adq.mvp.model.bean.read.novel.DianZanBean;
import com.renteren.adq.mvp.model.bean.read.novel.SendCommentBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.AllCommentBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ReadCommentActivityPresenter extends BasePresenter<ReadCommentActivityContract.View> implements ReadCommentActivityContract.Presenter {
    /**
     * Fetches a page of comments for a chapter. All eight values go through unchanged.
     */
    @Override
    public void getChapterAllComment(String token, int uid, String type, String articleId, int isApp, int limit, int offset, String chapterId) {
        // The caller chooses the page through limit and offset, since no offset is kept between
        // calls.
        RetrofitRepository.getInstance()
                .getChapterAllComment(token,uid,type,articleId,isApp,limit,offset,chapterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AllCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered with the base class before any result can arrive.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AllCommentBean allCommentBean) {
                        mView.showComment(allCommentBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showCommentError(e);
                    }
                });
    }

    /**
     * Sends a like for one comment. commentId and tablename are Strings and uid is an int.
     */
    @Override
    public void addZan(String token, int uid, String commentId, String action, String tablename) {
        // action and tablename are sent as given. The reply goes to showAddZan or showAddZanError
        // on the main thread.
        RetrofitRepository.getInstance()
                .addZan(token,uid,commentId,action,tablename)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DianZanBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(DianZanBean dianZanBean) {
                        mView.showAddZan(dianZanBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showAddZanError(e);
                    }
                });
    }

    /**
     * Posts a comment. Here articleId comes before uid, the reverse of getChapterAllComment,
     * so callers must match each signature.
     */
    @Override
    public void sendNovelChapterComment(String token, String articleId, int uid, String content, int grade, String chapterId, String chapterName) {
        // grade is an int sent with no range check, and content and chapterName go through
        // unchanged.
        RetrofitRepository.getInstance()
                .sendNovelChapterComment(token,articleId,uid,content,grade,chapterId,chapterName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SendCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SendCommentBean sendCommentBean) {
                        // Only showSendComment receives this reply; the list shown through
                        // showComment is not refreshed here.
                        mView.showSendComment(sendCommentBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed post reaches showSendCommentError and is not retried.
                        mView.showSendCommentError(e);
                    }
                });
    }
}
