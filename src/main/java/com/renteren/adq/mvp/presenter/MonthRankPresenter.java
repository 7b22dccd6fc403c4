/*
 * Fetches rank details for a name and period from the shared Retrofit repository and hands the
 * single result to the view. The request runs on the IO scheduler and the answer comes back on the
 * Android main thread. The subscription is registered with the base presenter through
 * addDisposable, so it is held alongside the presenter's other requests.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.MonthRankContract;
import com.renteren.adq.mvp.model.bean.rankdetails.RankDetailsBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MonthRankPresenter extends BasePresenter<MonthRankContract.View> implements MonthRankContract.Presenter {

    @Override
    public void getRankDetails(String name, String period) {
        // observeOn must come before subscribe so that showRankDetails and showError touch the
        // view on the main thread rather than on an IO thread.
        RetrofitRepository.getInstance().getRankDetails(name,period)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<RankDetailsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(RankDetailsBean rankDetailsBean) {
                        mView.showRankDetails(rankDetailsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError(e);
                    }

                });
    }
}
