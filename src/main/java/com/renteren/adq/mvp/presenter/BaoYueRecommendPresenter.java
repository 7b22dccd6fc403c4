/*
 * Sends two independent requests and passes each reply to the view. getVipMonthRecommend registers
 * its subscription with addDisposable and reports through paired success and error callbacks.
 * getUserInfo registers nothing and checks mView for null before each callback. Both run the
 * network call on the RxJava io scheduler and deliver results on the Android main thread.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.BaoYueRecommendContract;
import com.renteren.adq.mvp.model.bean.NewUserInfoBean;
import com.renteren.adq.mvp.model.bean.reading.NewReadingBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the recommendation screen: loads recommended items for the app version and the
 * user's info, with results on the main thread.
 */
public class BaoYueRecommendPresenter extends BasePresenter<BaoYueRecommendContract.View> implements BaoYueRecommendContract.Presenter {
    @Override
    public void getVipMonthRecommend(String version) {
        // version is forwarded unchanged.
        RetrofitRepository.getInstance().getVipMonthRecommend(version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<NewReadingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(NewReadingBean newReadingBean) {
                        mView.showVipMonthRecommend(newReadingBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showVipMonthRecommendError(e);
                    }
                });
    }

    @Override
    public void getUserInfo(int uid, String token) {
        // The three trailing arguments are fixed constants rather than caller input, so this
        // screen always makes the same user-info request for a given uid and token.
        RetrofitRepository.getInstance().getUserInfo(uid, token,0,"","")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<NewUserInfoBean>() {
                    // The Disposable is not passed to addDisposable, unlike every other request in
                    // these presenters, so nothing in this presenter keeps a handle that could
                    // cancel it.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(NewUserInfoBean newUserInfoBean) {
                        // Only these callbacks test mView before use, so a reply that arrives
                        // while mView is null is dropped instead of throwing a
                        // NullPointerException.
                        if(mView!=null) {
                            mView.showUserInfo(newUserInfoBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(mView!=null) {
                            mView.showUserInfoError(e);
                        }
                    }
                });
    }
}
