/*
 * Loads two separate responses, the rank data and its title list. Each comes from its own
 * repository call with no parameters, run on the io scheduler, and the result arrives on the
 * Android main thread. The two methods share no state and the code sets no order, so if both are
 * called, their replies may arrive in either order. The view must handle each reply on its own.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.RankContract;
import com.renteren.adq.mvp.model.bean.RankBean;
import com.renteren.adq.mvp.model.bean.RankListTitleBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RankPresenter extends BasePresenter<RankContract.View> implements RankContract.Presenter {
    /**
     * A failure here goes to the general showError, not to a rank-specific callback as in
     * getRankTitleList.
     */
    @Override
    public void getRank() {
        RetrofitRepository.getInstance()
                .getRank()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<RankBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added before any result arrives, so the subscription is registered with
                        // the base class first.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(RankBean rankBean) {
                        mView.showRank(rankBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError(e);
                    }
                });
    }

    @Override
    public void getRankTitleList() {
        // The repository method is getRankTitle while this one is getRankTitleList. The reply goes
        // to showRankTitleList or showRankTitleListError.
        RetrofitRepository.getInstance()
                .getRankTitle().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<RankListTitleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(RankListTitleBean rankListTitleBean) {
                        mView.showRankTitleList(rankListTitleBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showRankTitleListError(e);
                    }
                });
    }
}
