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

/**
 * Handles chapter comments: loading, liking and posting. Each call is a separate request with its
 * own pair of view callbacks.
 */
public class ReadCommentActivityPresenter extends BasePresenter<ReadCommentActivityContract.View> implements ReadCommentActivityContract.Presenter {
    /**
     * Fetches a page of comments for a chapter. Here chapterid is an int and novelid a String. All
     * eight values go through unchanged.
     */
    @Override
    public void getChapterAllComment(String tk, int chapterid, String order, String sign, int pagi, int devide, int type, String novelid) {
        RetrofitRepository.getInstance()
                .getChapterAllComment(tk,chapterid,order,sign,pagi,devide,type,novelid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AllCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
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
     * Sends a like for one comment. commentId and novelId are Strings and type is an int.
     */
    @Override
    public void addZan(String tk, int type, String commentId, String sign, String novelId) {
        RetrofitRepository.getInstance()
                .addZan(tk,type,commentId,sign,novelId)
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
     * Posts a comment. Here novelid is an int and chapterid a String, the reverse of
     * getChapterAllComment, so callers must match each signature.
     */
    @Override
    public void sendNovelChapterComment(String tk, String content, int novelid, String chapterid, int commentType, String bookMark, String commentReply) {
        RetrofitRepository.getInstance()
                .sendNovelChapterComment(tk,content,novelid,chapterid,commentType,bookMark,commentReply)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SendCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SendCommentBean sendCommentBean) {
                        // Only reports the post result. This method does not reload the comment
                        // list.
                        mView.showSendComment(sendCommentBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed post reaches only showSendCommentError. Nothing is retried or
                        // queued.
                        mView.showSendCommentError(e);
                    }
                });
    }
}
