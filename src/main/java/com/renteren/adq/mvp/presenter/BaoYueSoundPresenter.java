/*
 * Loads a sound recommendation block and a paged sound list, passing each reply to the view. Both
 * requests run on the RxJava io scheduler, deliver on the Android main thread and register their
 * Disposable through addDisposable. getBySoundList chooses its view callbacks from offset, so the
 * first page and later pages are shown through different methods.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.BaoYueSoundContract;
import com.renteren.adq.mvp.model.bean.BySoundListBean;
import com.renteren.adq.mvp.model.bean.BySoundRecommendBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BaoYueSoundPresenter extends BasePresenter<BaoYueSoundContract.View> implements BaoYueSoundContract.Presenter {
    @Override
    public void getBySoundRecommend() {
        // Takes no arguments, so each call asks for the same recommendation data and reports
        // through showBySoundRecommend or showBySoundRecommendError.
        RetrofitRepository.getInstance().getBySoundRecommend()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BySoundRecommendBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BySoundRecommendBean bySoundRecommendBean) {
                        mView.showBySoundRecommend(bySoundRecommendBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showBySoundRecommendError(e);
                    }
                });
    }

    @Override
    public void getBySoundList(String version, int uid, String token, int limit, int offset) {
        // token and limit are forwarded unchanged; offset is also kept for routing the reply.
        RetrofitRepository.getInstance().getBySoundList(version, uid, token, limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BySoundListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BySoundListBean bySoundListBean) {
                        // A positive offset marks a later page: with limit 10 and offset 10, the
                        // reply goes to loadMoreSoundList, while offset 0 or any negative value
                        // goes to showBySoundList as the first page.
                        if (offset > 0) {
                            mView.loadMoreSoundList(bySoundListBean);
                        } else {
                            mView.showBySoundList(bySoundListBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors follow the same split, so a failed later page reaches
                        // loadMoreSoundListError and a failed first page reaches
                        // showBySoundListError.
                        if (offset > 0) {
                            mView.loadMoreSoundListError(e);
                        } else {
                            mView.showBySoundListError(e);
                        }
                    }
                });
    }
}
