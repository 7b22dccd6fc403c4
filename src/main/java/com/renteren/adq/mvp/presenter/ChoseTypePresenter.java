/*
 * Loads the type list from the RetrofitRepository singleton, sending no parameters and no token,
 * and shows it on the view. The request runs on the IO scheduler, the result or error is delivered
 * on the Android main thread, and the subscription's Disposable goes to addDisposable.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ChoseTypeContract;
import com.renteren.adq.mvp.model.bean.ChoseTypeBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ChoseTypePresenter extends BasePresenter<ChoseTypeContract.View> implements ChoseTypeContract.Presenter {
    @Override
    public void getTypeList() {
        // Nothing is cached, so each call to getTypeList starts a new request, and calling it
        // twice fetches the list twice.
        RetrofitRepository.getInstance()
                .getTypeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ChoseTypeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ChoseTypeBean choseTypeBean) {
                        mView.showTypeList(choseTypeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showTypeListError(e);
                    }
                });
    }
}
