package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.CommitCopyrightPicActivityContract;
import com.renteren.adq.mvp.model.bean.CancelCoverReviewBean;
import com.renteren.adq.mvp.model.bean.CommitCopyrightPicBean;
import com.renteren.adq.mvp.model.bean.ShowSupplyCopyrightPicBean;
import com.renteren.adq.mvp.model.bean.authorworks.AliYunBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CommitCopyrightPicActivityPresenter extends BasePresenter<CommitCopyrightPicActivityContract.View> implements CommitCopyrightPicActivityContract.Presenter {
    @Override
    public void getAliYun() {
        // getAliYun takes no token, uid or book id, and the AliYunBean result is handed to
        // showAliYun as received.
        RetrofitRepository.getInstance()
                .getAliYun()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AliYunBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AliYunBean aliYunBean) {
                        mView.showAliYun(aliYunBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void showSupplyCopyrightPic(String token, int uid, int bookId) {
        // token, uid and bookId go to the repository unchanged. The view method has the same name
        // as this one but is called on mView with a ShowSupplyCopyrightPicBean, so this is not a
        // recursive call.
        RetrofitRepository.getInstance()
                .showSupplyCopyrightPic(token,uid,bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ShowSupplyCopyrightPicBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ShowSupplyCopyrightPicBean showSupplyCopyrightPicBean) {
                        mView.showSupplyCopyrightPic(showSupplyCopyrightPicBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showSupplyCopyrightPicError(e);
                    }
                });
    }

    @Override
    public void cancelCoverReview(String token, int uid, int bookId, int logId) {
        // cancelCoverReview and commitCopyrightPic both take bookId and logId together, and this
        // presenter neither relates nor checks the two values.
        RetrofitRepository.getInstance()
                .cancelCoverReview(token,uid,bookId,logId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CancelCoverReviewBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    // Only one of showCancelCoverReview and showCancelCoverReviewError runs per
                    // call, because a Single ends with either a value or an error.
                    @Override
                    public void onSuccess(CancelCoverReviewBean cancelCoverReviewBean) {
                        mView.showCancelCoverReview(cancelCoverReviewBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showCancelCoverReviewError(e);
                    }
                });
    }

    /**
     * Both image Strings go out in one request with bookId and logId, so a single success or error
     * covers the pair.
     */
    @Override
    public void commitCopyrightPic(String token, int uid, int bookId, int logId, String copyrightImage1, String copyrightImage2) {
        // copyrightImage1 and copyrightImage2 are sent as Strings. This presenter never reads or
        // checks the images, so any check on them has to happen before this call.
        RetrofitRepository.getInstance()
                .commitCopyrightPic(token,uid,bookId,logId,copyrightImage1,copyrightImage2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommitCopyrightPicBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(CommitCopyrightPicBean commitCopyrightPicBean) {
                        mView.showCommitCopyrightPic(commitCopyrightPicBean);
                    }

                    // A failed submission reports through showCommitCopyrightPicError with the
                    // Throwable as received, and the presenter neither rolls anything back nor
                    // resends.
                    @Override
                    public void onError(Throwable e) {
                        mView.showCommitCopyrightPicError(e);
                    }
                });
    }
}
