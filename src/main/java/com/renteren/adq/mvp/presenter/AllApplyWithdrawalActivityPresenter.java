/*
 * Loads a withdrawal-application list for a token at a given offset and passes it to the view on
 * the Android main thread. Unlike the paged presenters beside it, the code does not tell a first
 * page from a later one. Every success goes to showAllApplyWithdrawal and every failure to
 * showAllApplyWithdrawalError, whatever the offset.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.AllApplyWithdrawalActivityContract;
import com.renteren.adq.mvp.model.bean.gcjs.AllApplyWithdrawalBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AllApplyWithdrawalActivityPresenter extends BasePresenter<AllApplyWithdrawalActivityContract.View> implements AllApplyWithdrawalActivityContract.Presenter {
    @Override
    public void getAllApplyWithdrawal(String token, int offset) {
        // offset is the only paging input. No limit is passed here, so the page size is not chosen
        // by this method.
        RetrofitRepository.getInstance().getAllApplyWithdrawal(token, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AllApplyWithdrawalBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The base presenter is given the subscription before any result arrives.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(AllApplyWithdrawalBean allApplyWithdrawalBean) {
                        mView.showAllApplyWithdrawal(allApplyWithdrawalBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showAllApplyWithdrawalError(e);
                    }
                });
    }
}
