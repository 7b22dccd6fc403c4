/*
 * Loads the rank details for a name and a period for WeekRankContract's view. The request runs on
 * the IO scheduler and is observed on the Android main thread. A success goes to showRankDetails
 * and a failure to showError, so each call reaches exactly one of the two.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.WeekRankContract;
import com.renteren.adq.mvp.model.bean.rankdetails.RankDetailsBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WeekRankPresenter extends BasePresenter<WeekRankContract.View>
        implements WeekRankContract.Presenter {
    @Override
    public void getRankDetails(String name, String period) {
        // name and period are passed through as given, with no check or default applied in the
        // presenter.
        RetrofitRepository.getInstance()
                .getRankDetails(name, period)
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
                        // Failures use the view's generic showError rather than a callback
                        // specific to ranks.
                        mView.showError(e);
                    }
                });
    }
}
