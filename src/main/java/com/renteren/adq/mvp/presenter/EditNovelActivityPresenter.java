/*
 * Loads and saves an author's drafts and released chapters by passing the caller's token, uid and
 * ids to the shared RetrofitRepository and relaying each reply to the view. Every request follows
 * the same path: the repository returns an RxJava Single, the work is subscribed on the IO
 * scheduler, results are observed on the Android main thread, and the subscription is handed to
 * addDisposable from BasePresenter. Each request has its own pair of view callbacks, one for the
 * result bean and one for the Throwable, so requests made in any order report separately. The
 * class has no fields, so nothing is kept between calls beyond what the base class holds.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.EditNovelActivityContract;
import com.renteren.adq.mvp.model.bean.authorworks.DraftDetailsBean;
import com.renteren.adq.mvp.model.bean.authorworks.DraftSaveBean;
import com.renteren.adq.mvp.model.bean.authorworks.releaseChpater.ReleaseChapterDetailsBean;
import com.renteren.adq.mvp.model.bean.authorworks.releaseChpater.ReleaseChapterEditBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class EditNovelActivityPresenter extends BasePresenter<EditNovelActivityContract.View>
        implements EditNovelActivityContract.Presenter {

    /**
     * Sends token, uid and draftId unchanged to the repository and hands the resulting
     * DraftDetailsBean to showDraftDetails.
     */
    @Override
    public void getDraftDetails(String token, int uid, int draftId) {
        // subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread)
        // brings the callbacks back to it, because they update the view.
        RetrofitRepository.getInstance()
                .getDraftDetails(token, uid, draftId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DraftDetailsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is given to the base presenter as soon as the request
                        // starts, before any result can arrive.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(DraftDetailsBean draftDetailsBean) {
                        mView.showDraftDetails(draftDetailsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error from the request, or one thrown while it runs, arrives here as
                        // the Throwable instead of a bean.
                        mView.showDraftDetailsError(e);
                    }
                });
    }

    /**
     * draftArray is one String handed on as is; this presenter neither builds nor checks its
     * contents.
     */
    @Override
    public void newOrChangeDraft(String token, int uid, String draftArray) {
        // Only uid and the draft array are sent, with no draft or chapter id, unlike the detail
        // and release requests.
        RetrofitRepository.getInstance()
                .newOrChangeDraft(token, uid, draftArray)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DraftSaveBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(DraftSaveBean draftSaveBean) {
                        // The save result is passed on without inspection, so whatever
                        // DraftSaveBean reports is left for the view to read.
                        mView.showSaveDraft(draftSaveBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showSaveDraftError(e);
                    }
                });
    }

    @Override
    public void sendDraft(String token, int uid, int articleId, int chapterId, String chapterName, String chapterContent, String notice) {

    }

    @Override
    public void getReleaseChapterDetails(String token, int uid, int chapterId) {
        // Like getDraftDetails this takes token, uid and an id, here a chapterId rather than a
        // draftId, and returns ReleaseChapterDetailsBean to its own view callbacks.
        RetrofitRepository.getInstance()
                .getReleaseChapterDetails(token, uid, chapterId)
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
     * The seven arguments go to the repository in this exact order. chapterName and
     * chapterContent are both Strings, so swapping them would still compile.
     */
    @Override
    public void sendReleaseChapter(String token, int uid, int articleId, int chapterId, String chapterName, String chapterContent, String notice) {
        // This uses the same threading and disposal steps as the other requests; the
        // ReleaseChapterEditBean reply reaches showSendReleaseChapter, and errors reach
        // showSendReleaseChapterError.
        RetrofitRepository.getInstance()
                .sendReleaseChapter(token, uid, articleId, chapterId, chapterName, chapterContent, notice)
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
                        mView.showSendReleaseChapterError(e);
                    }
                });
    }
}
