/*
 * Sends the requests behind ChangeReleaseChapterContract's view for a chapter that is already
 * released: loading its details, submitting an edited version and withdrawing it from audit. All
 * three methods follow one pattern. Each takes a Single from the RetrofitRepository singleton,
 * runs it on the io scheduler, observes it on the Android main thread and passes its Disposable to
 * addDisposable. The outcome goes to exactly one success or error method on mView. Nothing is
 * cached between calls, so getReleaseChapterDetails does not have to come before the other two.
 */
package com.renteren.adq.mvp.presenter.zuopingguanli;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.zuopingguanli.ChangeReleaseChapterContract;
import com.renteren.adq.mvp.model.bean.authorworks.releaseChpater.ReleaseChapterDetailsBean;
import com.renteren.adq.mvp.model.bean.authorworks.releaseChpater.ReleaseChapterEditBean;
import com.renteren.adq.mvp.model.bean.zuopingguanli.ChapterAuditWithdrawBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ChangeReleaseChapterPresenter extends BasePresenter<ChangeReleaseChapterContract.View> implements ChangeReleaseChapterContract.Presenter {
    /**
     * The result goes only to showReleaseChapterDetails or showReleaseChapterDetailsError, and the
     * presenter keeps no copy, so a second call fetches again.
     */
    @Override
    public void getReleaseChapterDetails(String token,int uid, int chapterId) {
        RetrofitRepository.getInstance().getReleaseChapterDetails(token,uid,chapterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ReleaseChapterDetailsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ReleaseChapterDetailsBean releaseChapterDetailsBean) {
                        mView.showReleaseChapterDetails(releaseChapterDetailsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showReleaseChapterDetailsError(e);
                    }
                });
    }

    /**
     * No checks are made here on title, content or remark; they reach sendReleaseChapter exactly
     * as given.
     */
    @Override
    public void sendReleaseChapter(String token,int uid,int bookId, int chapterId, String title, String content, String remark) {
        RetrofitRepository.getInstance().sendReleaseChapter(token,uid,bookId,chapterId,title,content,remark)
         .subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe(new SingleObserver<ReleaseChapterEditBean>() {
             @Override
             public void onSubscribe(Disposable d) {
                 addDisposable(d);
             }

             @Override
             public void onSuccess(ReleaseChapterEditBean releaseChapterEditBean) {
                 mView.showSendReleaseChapter(releaseChapterEditBean);
             }

             @Override
             public void onError(Throwable e) {
                 // A failure only reaches the view; the presenter neither retries nor changes any
                 // state.
                 mView.showSendReleaseChapterError(e);
             }
         });
    }

    /**
     * chapterId is a String here but an int in the other two methods, so a caller holding an int
     * must convert it, for example 42 becoming "42".
     */
    @Override
    public void getChapterAuditWithdraw(String token,int uid, String chapterId) {
        // Withdrawal sends only token, uid and chapterId, not bookId.
        RetrofitRepository.getInstance().getChapterAuditWithdraw(token,uid,chapterId)
         .subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe(new SingleObserver<ChapterAuditWithdrawBean>() {
             @Override
             public void onSubscribe(Disposable d) {
                 addDisposable(d);
             }

             @Override
             public void onSuccess(ChapterAuditWithdrawBean chapterAuditWithdrawBean) {
                 mView.showChapterAuditWithdraw(chapterAuditWithdrawBean);
             }

             @Override
             public void onError(Throwable e) {
                 mView.showChapterAuditWithdrawError(e);
             }
         });
    }
}
