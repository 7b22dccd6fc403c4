/*
 * Fetches ranking details for a ranking name and period through the RetrofitRepository singleton
 * and shows them on the view. The request runs on the RxJava IO scheduler, and the RankDetailsBean
 * or error is delivered on the Android main thread. The subscription's Disposable is passed to
 * addDisposable.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.DayRankContract;
import com.renteren.adq.mvp.model.bean.rankdetails.RankDetailsBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 日排行
 */

public class DayRankPresenter extends BasePresenter<DayRankContract.View> implements DayRankContract.Presenter {


    @Override
    public void getRankDetails(String name, String period) {
        // name and period go to the repository unchanged as Strings. No token is sent with this
        // request.
        RetrofitRepository.getInstance().getRankDetails(name,period)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<RankDetailsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    // onSuccess and onError both run on the main thread because of observeOn, so
                    // the view can update widgets directly.
                    @Override
                    public void onSuccess(RankDetailsBean rankDetailsBean) {
                        mView.showRankDetails(rankDetailsBean);
                    }

                    // Errors go to the view's showError, which, unlike the error callbacks of the
                    // other presenters here, has no request-specific name.
                    @Override
                    public void onError(Throwable e) {
                        mView.showError(e);
                    }
                });
    }
}
