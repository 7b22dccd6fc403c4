/*
 * Fetches the monthly statistics for one articleId on the io scheduler and passes the bean or the
 * error to the view on the Android main thread. The subscription is registered through
 * addDisposable when it starts.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.NovelMonthlyStatisticsActivityContract;
import com.renteren.adq.mvp.model.bean.authorworks.MonthlyStatisticsBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class NovelMonthlyStatisticsActivityPresenter extends BasePresenter<NovelMonthlyStatisticsActivityContract.View> implements
        NovelMonthlyStatisticsActivityContract.Presenter {
    @Override
    public void getMonthlyStatistics(String token, int uid, int articleId) {
        // token, uid and articleId go to the repository unchanged, and nothing is cached. Two
        // calls made close together produce two separate requests, and each delivers its own
        // callback in the order the responses arrive.
        RetrofitRepository.getInstance()
                .getMonthlyStatistics(token,uid,articleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<MonthlyStatisticsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(MonthlyStatisticsBean monthlyStatisticsBean) {
                        mView.showMonthlyStatistics(monthlyStatisticsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showMonthlyStatisticsError(e);
                    }
                });
    }

}
