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

/**
 * Each method sends one request and reports exactly one outcome to mView: a result or an error,
 * never both.
 */
public class EditNovelActivityPresenter extends BasePresenter<EditNovelActivityContract.View>
        implements EditNovelActivityContract.Presenter {

    @Override
    public void getDraftDetails(String token, int novelId, int chapterId) {
        // The request runs on an io thread, and its callbacks move to the Android main thread so
        // the view can update widgets.
        RetrofitRepository.getInstance()
                .getDraftDetails(token, novelId, chapterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DraftDetailsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // RxJava calls onSubscribe before onSuccess or onError, so the
                        // subscription is registered before any result can arrive.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(DraftDetailsBean draftDetailsBean) {
                        mView.showDraftDetails(draftDetailsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showDraftDetailsError(e);
                    }
                });
    }

    @Override
    public void newOrChangeDraft(String token, int novelId, String draftContent) {
        // Only novelId and the draft text are sent, with no chapter id, unlike the detail and
        // release requests.
        RetrofitRepository.getInstance()
                .newOrChangeDraft(token, novelId, draftContent)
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

    @Override
    public void sendDraft(String token, int novelId, int chapterId, int project, String note, String des, String isReleaseNow) {

    }

    @Override
    public void getReleaseChapterDetails(String token, int novelId, int chapterId) {
        // This uses the same token, novelId and chapterId triple as getDraftDetails but returns
        // ReleaseChapterDetailsBean to its own view callbacks.
        RetrofitRepository.getInstance()
                .getReleaseChapterDetails(token, novelId, chapterId)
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
     * The seven arguments go to the repository in this exact order. note and des are both Strings,
     * so swapping them would still compile.
     */
    @Override
    public void sendReleaseChapter(String token, int novelId, int chapterId, int project, String note, String des, String isReleaseNow) {
        RetrofitRepository.getInstance()
                .sendReleaseChapter(token, novelId, chapterId, project, note, des, isReleaseNow)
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
                        // Failure goes only to showSendReleaseChapterError, and the success
                        // callback is not called.
                        mView.showSendReleaseChapterError(e);
                    }
                });
    }
}
