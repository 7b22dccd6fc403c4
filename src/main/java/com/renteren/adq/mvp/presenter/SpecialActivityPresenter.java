/*
 * Backs one screen with two independent requests through RetrofitRepository: a paged detail fetch
 * whose result is routed by offset, and a collection request whose result goes straight to the
 * view. Both run on the IO scheduler, report back on the Android main thread and pass their
 * subscription to addDisposable from BasePresenter. Neither keeps state for the other, so they can
 * be called in any order.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.SpecialActivityContract;
import com.renteren.adq.mvp.model.bean.collection.SpecialCollectionBean;
import com.renteren.adq.mvp.model.bean.collection.SpecialDetailsBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SpecialActivityPresenter extends BasePresenter<SpecialActivityContract.View> implements SpecialActivityContract.Presenter {
    @Override
    public void getSpecialDetails(String token, String specId, int uid, int limit, int offset) {
        // Arguments are forwarded in the order token, specId, uid, limit, offset, and offset is
        // also kept by the observer below to choose the view callback.
        RetrofitRepository.getInstance().getSpecialDetails(token, specId, uid, limit, offset).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SpecialDetailsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SpecialDetailsBean specialDetailsBean) {
                        // Offset 0 or below is a first load and replaces the details; any positive
                        // offset, for example 20 with limit 20, appends through loadMore.
                        if (offset > 0) {
                            mView.loadMore(specialDetailsBean);
                        } else {
                            mView.showSpecilaDetails(specialDetailsBean);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same offset test as onSuccess, so a failed append reaches loadMoreError
                        // and the first-load error path is left for offset 0 or below.
                        if (offset > 0) {
                            mView.loadMoreError(e);
                        } else {
                            mView.showSpecilaDetailsError(e);
                        }

                    }
                });
    }

    @Override
    public void sendSpecialCollection(String token, String topicId, int type, int uid) {
        RetrofitRepository.getInstance().sendSpecialCollection(token, topicId, type, uid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SpecialCollectionBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SpecialCollectionBean specialCollectionBean) {
                        // The result and any error go straight to the view with no branching.
                        mView.showSendCollection(specialCollectionBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showSendCollectionError(e);
                    }
                });
    }
}
