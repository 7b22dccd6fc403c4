/*
 * Loads two kinds of data for a book detail screen from the RetrofitRepository singleton: share
 * image data for a book and share type, and the honor notice reply for a user and a lasttime
 * value. Both methods run their request on the io scheduler, deliver the result on the Android
 * main thread, register the Disposable through addDisposable from BasePresenter, and pass the
 * reply or the error to the matching View callback. The two methods share no state and can be
 * called independently or together.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.NovelDetailsActivityContract;
import com.renteren.adq.mvp.model.bean.NewHonorNoticeBean;
import com.renteren.adq.mvp.model.bean.ShareImgBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class NovelDetailsActivityPresenter extends BasePresenter<NovelDetailsActivityContract.View>
        implements NovelDetailsActivityContract.Presenter {

    @Override
    public void getShareImg(String bookId, String shareType) {
        RetrofitRepository.getInstance()
                .getShareImg(bookId, shareType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ShareImgBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ShareImgBean shareImgBean) {
                        mView.showShareImg(shareImgBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showShareImgError(e);
                    }
                });
    }

    /**
     * uid and lasttime are forwarded unchanged; this method does not check lasttime.
     */
    @Override
    public void newHonorNotice(String token, int uid, int lasttime) {
        RetrofitRepository.getInstance()
                .newHonorNotice(token, uid, lasttime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<NewHonorNoticeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is registered like every other request here, before the
                        // result reaches showNewHonorNotice or the error reaches
                        // showNewHonorNoticeError.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(NewHonorNoticeBean newHonorNoticeBean) {
                        mView.showNewHonorNotice(newHonorNoticeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showNewHonorNoticeError(e);
                    }
                });
    }
}
