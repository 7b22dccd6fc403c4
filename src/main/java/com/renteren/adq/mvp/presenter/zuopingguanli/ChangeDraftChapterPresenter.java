/*
 * Turns the two actions of ChangeDraftChapterContract's view into network requests: publishing a
 * draft as a chapter, and saving drafts. Each method asks the RetrofitRepository singleton for a
 * Single, subscribes to it on RxJava's io scheduler and observes it on the Android main thread. It
 * then forwards the result to mView through a matching success or error method. Every subscription
 * is handed to the base presenter with addDisposable. The methods keep no state of their own, so
 * callers may invoke them in any order.
 */
package com.renteren.adq.mvp.presenter.zuopingguanli;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.zuopingguanli.ChangeDraftChapterContract;
import com.renteren.adq.mvp.model.bean.authorworks.DraftSaveBean;
import com.renteren.adq.mvp.model.bean.authorworks.DraftSendBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Relies on mView and addDisposable from BasePresenter and declares no fields of its own.
 */
public class ChangeDraftChapterPresenter extends BasePresenter<ChangeDraftChapterContract.View> implements ChangeDraftChapterContract.Presenter {
    @Override
    public void sendNewChapter(String token, int uid, int articleId, String chapterName, String chapterContent, String notice, int draftId, String volumeId) {
        // Publishes the draft. draftId is passed to sendDraft unchanged. A Single ends with
        // exactly one of showSendNewChapter or showSendNewChapterError.
        RetrofitRepository.getInstance().sendDraft(token, uid, articleId, chapterName, chapterContent, notice, draftId, volumeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DraftSendBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here, before any result arrives, lets the base presenter
                        // hold the subscription while the request is still running.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(DraftSendBean draftSendBean) {
                        // Because of observeOn(mainThread), this callback and onError run on the
                        // UI thread, so the view may touch widgets directly.
                        mView.showSendNewChapter(draftSendBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error from the Single, such as a failed request, arrives here as the
                        // Throwable, and nothing is retried.
                        mView.showSendNewChapterError(e);
                    }
                });
    }

    @Override
    public void saveNewDraft(String token, int uid, String draftArray) {
        // Saving sends uid and the draft array, with no bookId.
        RetrofitRepository.getInstance().newOrChangeDraft(token, uid, draftArray)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DraftSaveBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(DraftSaveBean draftSaveBean) {
                        mView.showSaveDraft(draftSaveBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showSaveDraftError(e);
                    }
                });
    }
}
