/*
 * Drives a reader-facing comment screen by sending each request to the RetrofitRepository
 * singleton. The requests cover book info and fans, paged comments, commentZan, sending a comment
 * with or without a reader type, juBao, the report comment content, and reader-effect data and
 * statistics. Each method runs its Single on the io scheduler, observes it on the Android main
 * thread and registers the subscription through addDisposable from BasePresenter. Results and
 * errors go straight to matching mView callbacks. No state is kept between calls; only
 * getAllComment looks at an argument, its offset, to choose between the first-page and load-more
 * callbacks. The two send methods share one callback pair.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.NovelCommentContract;
import com.renteren.adq.mvp.model.bean.CommentReaderEffectBean;
import com.renteren.adq.mvp.model.bean.ReaderEffectStatisticsBean;
import com.renteren.adq.mvp.model.bean.ReportCommentContentBean;
import com.renteren.adq.mvp.model.bean.read.novel.JuBaoBean;
import com.renteren.adq.mvp.model.bean.read.novel.SendCommentBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.AllCommentBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.BookInfoAndFansBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.CommentZanBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * mView and addDisposable both come from BasePresenter; every callback here calls mView directly.
 */
public class NovelCommentPresenter extends BasePresenter<NovelCommentContract.View>
        implements NovelCommentContract.Presenter {
    @Override
    public void getBookInfoAndFans(String bookId) {
      // Runs on the io scheduler and replies on the main thread, the threading every method in
      // this class uses, so the View callbacks can update the UI directly.
      RetrofitRepository.getInstance()
              .getBookInfoAndFans(bookId)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new SingleObserver<BookInfoAndFansBean>() {
                  @Override
                  public void onSubscribe(Disposable d) {
                      // onSubscribe runs before the result arrives, so the Disposable is
                      // registered with the base presenter before any callback reaches the View.
                      addDisposable(d);
                  }

                  @Override
                  public void onSuccess(BookInfoAndFansBean bookInfoAndFansBean) {
                      mView.showBookInfoAndFans(bookInfoAndFansBean);
                  }

                  @Override
                  public void onError(Throwable e) {
                      mView.showBookInfoAndFansError(e);
                  }
              });
    }

   @Override
    public void getAllComment(String token, int uid, String type, String articleId, int isApp, int pageSize, int offset) {
        RetrofitRepository.getInstance()
                .getAllComment(token,  uid,  type, articleId,  isApp,  pageSize,  offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AllCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AllCommentBean allCommentBean) {
                        // An offset of 0 or less is an initial load and goes to showAllComment.
                        // With pageSize 10, offset 10 fetches the second page and goes to
                        // loadMoreComment.
                        if (offset > 0) {
                            mView.loadMoreComment(allCommentBean);
                        } else {
                            mView.showAllComment(allCommentBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error path mirrors the success path, so the View can tell a failed
                        // first load from a failed extra page.
                        if (offset > 0) {
                            mView.loadMoreCommentError(e);
                        } else {
                            mView.showAllCommentError(e);
                        }
                    }
                });
    }

    /**
     * The ID, action, tablename, uid and token values are forwarded as given. This method does
     * not check uid or the token.
     */
    @Override
    public void commentZan(String PK_CommentID, String action, String tablename, int uid, String token) {
        // The CommentZanBean reply is handed whole to the View; no part of it is read here.
        RetrofitRepository.getInstance()
                .commentZan(PK_CommentID, action, tablename, uid, token)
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
    public void sendNovelComment(String token, String articleId, int uid, String commentBody, int grade) {
        RetrofitRepository.getInstance()
                .sendNovelComment(token, articleId, uid, commentBody, grade)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SendCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SendCommentBean sendCommentBean) {
                      // Success and failure use the same showSendComment and showSendCommentError
                      // pair that sendNovelCommentWithReaderType uses.
                      mView.showSendComment(sendCommentBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showSendCommentError(e);
                    }
                });
    }

    @Override
    public void juBao(String token, String bookId, String chapterId, String bookName, String chapterName, int comeType, int type, String content, int uid) {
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
                        // Errors go to showJUBaoError, whose spelling differs from showJuBao; a
                        // View implementation must provide both names.
                        mView.showJUBaoError(e);
                    }
                });
    }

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
                    public void onSuccess(ReportCommentContentBean reportCommentContentBean) {
                        mView.showReportComment(reportCommentContentBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showReportCommentError(e);
                    }
                });
    }

    @Override
    public void getReadEffectData() {
        RetrofitRepository.getInstance()
                .getReadEffectData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommentReaderEffectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                       addDisposable(d);
                    }

                    @Override
                    public void onSuccess(CommentReaderEffectBean commentReaderEffectBean) {
                        mView.showReaderEffect(commentReaderEffectBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showReaderEffectError(e);
                    }
                });
    }

    @Override
    public void sendNovelCommentWithReaderType(String token, String articleId, int uid, String commentBody, int grade, int readerType) {
        RetrofitRepository.getInstance()
                .sendNovelCommentWithReaderType(token, articleId, uid, commentBody, grade, readerType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SendCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                       addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SendCommentBean sendCommentBean) {
                        mView.showSendComment(sendCommentBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showSendCommentError(e);
                    }
                });
    }

    @Override
    public void getReadEffectList(String bookId) {
        RetrofitRepository.getInstance()
                .getReadEffectList(bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ReaderEffectStatisticsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ReaderEffectStatisticsBean readerEffectStatisticsBean) {
                        mView.showReaderEffectList(readerEffectStatisticsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showReaderEffectListError(e);
                    }
                });
    }
}
