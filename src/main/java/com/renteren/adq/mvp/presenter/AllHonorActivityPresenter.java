/*
 * Runs one request for a user's honor list on the io scheduler and observes it on the Android main
 * thread. It reports the outcome to the view through showAllHonorBean or showAllHonorBeanError.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.AllHonorActivityContract;
import com.renteren.adq.mvp.model.bean.AllHonorListBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Fetches the full honor list for one uid and hands it to the view as a single result, with no
 * paging.
 */
public class AllHonorActivityPresenter extends BasePresenter<AllHonorActivityContract.View> implements AllHonorActivityContract.Presenter {
    @Override
    public void getAllHonorBean(String token, int uid) {
        // token comes before uid in this call, and both are passed to the repository unchanged.
        RetrofitRepository.getInstance().getAllHonorBean(token, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AllHonorListBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The subscription is registered with the base presenter through
                        // addDisposable.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(AllHonorListBean allHonorListBean) {
                        // Exactly one of this method or the error method below runs for each call,
                        // because the source is a Single.
                        mView.showAllHonorBean(allHonorListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showAllHonorBeanError(e);
                    }
                });
    }
}
