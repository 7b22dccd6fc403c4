/*
 * Requests rank details on the io scheduler and delivers them to the view on the Android main
 * thread. Success goes through showRankDetails, and failure goes through the view's general
 * showError method.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.AllRankContract;
import com.renteren.adq.mvp.model.bean.rankdetails.RankDetailsBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads rank details for one name and period as a single result, with no paging.
 */
public class AllRankPresenter extends BasePresenter<AllRankContract.View> implements AllRankContract.Presenter {
    @Override
    public void getRankDetails(String name, String period) {
        // No token or uid is sent. name and period are the only inputs, and they are passed
        // unchanged.
        RetrofitRepository.getInstance().getRankDetails(name, period)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<RankDetailsBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The subscription is handed to the base presenter through addDisposable.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(RankDetailsBean rankDetailsBean) {
                        mView.showRankDetails(rankDetailsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go to showError rather than to a method named after this request.
                        mView.showError(e);
                    }
                });
    }
}
