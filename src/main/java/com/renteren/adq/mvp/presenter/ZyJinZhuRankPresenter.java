/*
 * Requests a rank list for a given rank type and time limit and passes the single response or
 * error to the view. The request runs on RxJava's IO scheduler, and its subscription is registered
 * with addDisposable from BasePresenter.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ZyJinZhuRankContract;
import com.renteren.adq.mvp.model.bean.rankdetails.zyrank.ZyRankBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ZyJinZhuRankPresenter extends BasePresenter<ZyJinZhuRankContract.View>
implements ZyJinZhuRankContract.Presenter{

    @Override
    public void getZyRank(int rankType, int limitTime, String token) {
        // rankType and limitTime are passed straight to the repository. The result or error
        // reaches the view on the main thread, with one callback per request.
        RetrofitRepository.getInstance().getZyRank(rankType, limitTime, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ZyRankBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Without this call the presenter would hold no reference to the running
                        // request, so it could not be disposed along with the others.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ZyRankBean zyRankBean) {
                        mView.showZyRank(zyRankBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showZyRankError(e);
                    }
                });
    }
}
