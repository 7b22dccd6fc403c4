/*
 * Sends a chapter audit appeal for the given chapter and reason through the RetrofitRepository
 * singleton and reports the outcome to the view. The request runs on the RxJava IO scheduler,
 * results come back on the Android main thread, and the subscription's Disposable is passed to
 * addDisposable from BasePresenter.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ChapterAuditAppealActivityContract;
import com.renteren.adq.mvp.model.bean.ChapterAuditAppealBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ChapterAuditAppealActivityPresenter extends BasePresenter<ChapterAuditAppealActivityContract.View> implements ChapterAuditAppealActivityContract.Presenter {
    @Override
    public void doChapterAuditAppeal(String token, int uid, String chapterId, String appealReason) {
        // chapterId is passed as a String and uid as an int, both unchanged, and appealReason is
        // not checked for null or empty here.
        RetrofitRepository.getInstance()
                .doChapterAuditAppeal(token, uid, chapterId, appealReason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ChapterAuditAppealBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ChapterAuditAppealBean chapterAuditAppealBean) {
                        mView.showChapterAuditAppeal(chapterAuditAppealBean);
                    }

                    // Any error raised by the Single arrives unchanged as the Throwable given to
                    // showChapterAuditAppealError.
                    @Override
                    public void onError(Throwable e) {
                        mView.showChapterAuditAppealError(e);
                    }
                });
    }
}
