/*
 * Drives the novel writing screen's network calls: drafts, published chapters and their volumes,
 * chapter reordering, and the check of whether a work can be deleted. Each of the eleven methods
 * builds one repository request, runs it on an IO thread, and passes its single result or error to
 * a view callback on the main thread. No method waits on another, so any reload after a change,
 * such as refreshing the chapter list after a volume is added, must be started by the view.
 * delDraft is the only call that carries local values through the request, returning the list
 * position and draft id together with the reply.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.WriteNovelActivityContract;
import com.renteren.adq.mvp.model.bean.AuthorWorksCanDelBean;
import com.renteren.adq.mvp.model.bean.authorworks.ChangeSorfBean;
import com.renteren.adq.mvp.model.bean.authorworks.DelDraftBean;
import com.renteren.adq.mvp.model.bean.authorworks.DraftSaveBean;
import com.renteren.adq.mvp.model.bean.authorworks.releaseChpater.ReleaseChapterDetailsBean;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.AddReleaseJuanBean;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.ChangeReleaseJuanNameBean;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.DelReleaseChapterBean;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.DelReleaseJuanBean;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.DraftBean;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.ReleaseBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WriteNovelActivityPresenter
        extends BasePresenter<WriteNovelActivityContract.View> implements WriteNovelActivityContract.Presenter {
    @Override
    public void getDraft(String token, int authorId, int workId) {
        // subscribeOn(Schedulers.io()) keeps the request off the calling thread, and
        // observeOn(AndroidSchedulers.mainThread()) makes sure the view callbacks run where UI
        // work is allowed. The same chain appears in every method below.
        RetrofitRepository.getInstance().getDraft(token, authorId, workId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DraftBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to the base presenter in onSubscribe, which
                        // runs before any reply, so the request is registered while it may still
                        // be in flight.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(DraftBean draftBean) {
                        // A Single delivers exactly one of onSuccess or onError, so the view gets
                        // either the draft bean or the error, never both.
                        mView.showDraft(draftBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showDraftError(e);
                    }
                });
    }

    @Override
    public void delDraft(String token, int uid, int draftId, int pos) {
        // Only token, uid and draftId are sent to the repository. pos never leaves the device; the
        // anonymous observer keeps it, together with draftId, until the reply arrives.
        RetrofitRepository.getInstance().delDraft(token, uid, draftId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DelDraftBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(DelDraftBean delDraftBean) {
                        // pos and draftId are captured when the call is made and handed back
                        // with the result, so the view can find the row it asked to delete. If the
                        // list changed while the request was pending, pos may point at another
                        // row; draftId still names the deleted draft.
                        mView.showDelDraft(delDraftBean, pos, draftId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showDelDraftError(e);
                    }
                });
    }

    @Override
    public void getReleaseChapter(String token, int uid, int articleId, String type) {
        // type is forwarded as an unchecked string, so any value the caller passes reaches the
        // repository unchanged.
        RetrofitRepository.getInstance().getReleaseChapter(token, uid, articleId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ReleaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ReleaseBean releaseBean) {
                        mView.showReleaseChapter(releaseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showReleaseChapterError(e);
                    }
                });
    }

    @Override
    public void getReleaseChapterDetails(String token, int authorId, int chapterId) {
        // chapterId selects one chapter, and the reply goes to the view as a whole without
        // filtering.
        RetrofitRepository.getInstance().getReleaseChapterDetails(token, authorId, chapterId)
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

    @Override
    public void addReleaseJuan(String token, int authorId, int novelId, String juanName) {
        // juanName is not checked here for empty or repeated names, so any such case is decided by
        // the repository or server and reported back in the bean.
        RetrofitRepository.getInstance().addReleaseJuan(token, authorId, novelId, juanName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AddReleaseJuanBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AddReleaseJuanBean addReleaseJuanBean) {
                        mView.showAddReleaseJuan(addReleaseJuanBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showAddReleaseJuanError(e);

                    }
                });
    }

    @Override
    public void delReleaseJuan(String token, int authorId, int juanId) {
        // Only the volume id is sent. The presenter does not touch the chapters under it, so the
        // view has to refresh its list after this reply.
        RetrofitRepository.getInstance().delReleaseJuan(token, authorId, juanId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DelReleaseJuanBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(DelReleaseJuanBean delReleaseJuanBean) {
                        mView.showDelReleaseJuan(delReleaseJuanBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showDelReleaseJuanError(e);
                    }
                });
    }

    @Override
    public void changeReleaseJuanName(String token, int uid, int volumeId, String volume) {
        // The view-facing method changeReleaseJuanName maps to the repository's changeReleaseJuan.
        // volumeId picks the volume and the volume text is forwarded unchanged.
        RetrofitRepository.getInstance().changeReleaseJuan(token, uid, volumeId, volume)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ChangeReleaseJuanNameBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ChangeReleaseJuanNameBean changeReleaseJuanNameBean) {
                        mView.showChangeReleaseJuanName(changeReleaseJuanNameBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showChangeReleaseJuanNameError(e);
                    }
                });
    }

    @Override
    public void delReleaseChapter(String token, int uid, int chapterId, String msg, int isDel) {
        // msg and isDel are forwarded as passed; the presenter does not interpret isDel or require
        // msg to be non-empty.
        RetrofitRepository.getInstance().delReleaseChapter(token, uid, chapterId, msg, isDel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DelReleaseChapterBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(DelReleaseChapterBean delReleaseChapterBean) {
                        mView.showDelReleaseChapter(delReleaseChapterBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showDelReleaseJuanError(e);
                    }
                });
    }


    @Override
    public void newOrChangeDraft(String token, int authorId, String draftArray) {
        // draftArray is a single string carrying the draft data. It is passed through without
        // being built or parsed here, so the caller must serialize it in the form the repository
        // expects.
        RetrofitRepository.getInstance().newOrChangeDraft(token, authorId, draftArray)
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
    public void sorfSave(String token, int uid, int articleId, int chapterId, int toId) {
        // chapterId and toId travel together in one request. The presenter does not check that
        // they differ or that they belong to articleId.
        RetrofitRepository.getInstance().sorfSave(token, uid, articleId, chapterId, toId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ChangeSorfBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ChangeSorfBean changeSorfBean) {
                        mView.showSorfSave(changeSorfBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showSorfSaveError(e);
                    }
                });
    }

    @Override
    public void authorWorksCanDel(String token, int authorId, int novelId) {
        // This request only asks whether deletion is allowed and deletes nothing itself. The view
        // has to act on the returned bean.
        RetrofitRepository.getInstance().authorWorksCanDel(token, authorId, novelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AuthorWorksCanDelBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AuthorWorksCanDelBean authorWorksCanDelBean) {
                        // The whole bean goes to the view, which decides what to show from its
                        // contents.
                        mView.showCanDel(authorWorksCanDelBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showCanDelError(e);
                    }
                });
    }
}
