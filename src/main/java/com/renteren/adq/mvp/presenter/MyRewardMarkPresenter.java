/*
 * Loads paged reward marks for novels and for sounds, each through its own repository call and its
 * own set of view callbacks. Each request runs on the IO scheduler, reports on the Android main
 * thread, and registers its Disposable with the base presenter. Results and errors are routed by
 * offset: zero or less means a first page, and any positive value means a further page.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.MyRewardMarkContract;
import com.renteren.adq.mvp.model.bean.RewardMarkBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyRewardMarkPresenter extends BasePresenter<MyRewardMarkContract.View> implements MyRewardMarkContract.Presenter {
    /**
     * Example: offset 0 lands in showBookMark or showBookMarkError, while offset 10 lands in
     * bookLoadMore or bookLoadMoreError. limit only shapes the request.
     */
    @Override
    public void getNovelReward(String token, int uid, int offset, int limit) {
        RetrofitRepository.getInstance()
                .getNovelReward(token, uid,offset,limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<RewardMarkBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(RewardMarkBean rewardMarkBean) {
                        if (offset > 0){
                            mView.bookLoadMore(rewardMarkBean);
                        }else {
                            mView.showBookMark(rewardMarkBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (offset > 0){
                            mView.bookLoadMoreError(e);
                        }else {
                            mView.showBookMarkError(e);
                        }
                    }
                });

    }

    /**
     * Mirrors getNovelReward against the sound endpoint, but reports to the listen callbacks:
     * showListenMark and listenLoadMore for results, and their Error forms for failures.
     */
    @Override
    public void getSoundReward(String token, int uid, int offset, int limit) {
        RetrofitRepository.getInstance()
                .getSoundReward(token, uid,offset,limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<RewardMarkBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(RewardMarkBean rewardMarkBean) {
                       // offset is the captured argument of this call, so a late response is still
                       // routed by the page it asked for.
                       if (offset > 0){
                           mView.listenLoadMore(rewardMarkBean);
                       }else {
                           mView.showListenMark(rewardMarkBean);
                       }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (offset > 0){
                            mView.listenLoadMoreError(e);
                        }else {
                            mView.showListenMarkError(e);
                        }
                    }
                });
    }
}
