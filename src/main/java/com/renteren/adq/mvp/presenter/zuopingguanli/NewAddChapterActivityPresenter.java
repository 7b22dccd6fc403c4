/*
 * Serves the view of NewAddChapterContract with two requests: publishing a new chapter and saving
 * drafts. Both methods take a Single from the RetrofitRepository singleton, run it on the io
 * scheduler and receive it on the Android main thread. They register its Disposable with
 * addDisposable and pass either the result or the Throwable to the matching mView method. No state
 * is kept between calls.
 */
package com.renteren.adq.mvp.presenter.zuopingguanli;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.zuopingguanli.NewAddChapterContract;
import com.renteren.adq.mvp.model.bean.authorworks.DraftSaveBean;
import com.renteren.adq.mvp.model.bean.authorworks.DraftSendBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class NewAddChapterActivityPresenter extends BasePresenter<NewAddChapterContract.View> implements NewAddChapterContract.Presenter {
    @Override
    public void sendNewChapter(String token, int uid, int articleId, String chapterName, String chapterContent, String notice, String volumeId) {
        // Unlike sendDraft in ChangeDraftChapterPresenter, this uses sendNewChapter and takes no
        // draftId argument.
        RetrofitRepository.getInstance().sendNewChapter(token, uid, articleId, chapterName, chapterContent, notice, volumeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DraftSendBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Handing the Disposable to the base presenter here lets it be tracked
                        // while the request is in flight.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(DraftSendBean draftSendBean) {
                        // Publishing a new chapter replies with the same DraftSendBean type that
                        // ChangeDraftChapterPresenter receives for a published draft.
                        mView.showSendNewChapter(draftSendBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are passed on unchanged and nothing is retried.
                        mView.showSendNewChapterError(e);
                    }
                });
    }

    /**
     * Identical to saveNewDraft in ChangeDraftChapterPresenter: the same newOrChangeDraft call
     * with token, uid and draftArray, and the same view callbacks.
     */
    @Override
    public void saveNewDraft(String token, int uid, String draftArray) {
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
