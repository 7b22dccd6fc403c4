/*
 * Fetches welfare tips for WelfareActivityContract's view through RetrofitRepository. The request
 * takes no arguments, runs on the IO scheduler and is observed on the Android main thread. Each
 * call ends in exactly one of showWelfareTips or showWelfareTipsError.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.WelfareActivityContract;
import com.renteren.adq.mvp.model.bean.WelfareTipsBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WelfareTipsActivityPresenter extends BasePresenter<WelfareActivityContract.View>
        implements WelfareActivityContract.Presenter {
    @Override
    public void getWelfareTips() {
        // With no parameters, every call asks for the same tips; this presenter neither caches nor
        // deduplicates repeat calls.
        RetrofitRepository.getInstance()
                .getWelfareTips()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<WelfareTipsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(WelfareTipsBean welfareTipsBean) {
                        mView.showWelfareTips(welfareTipsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable reaches the view unchanged, so the view decides how to
                        // turn it into a message.
                        mView.showWelfareTipsError(e);
                    }
                });
    }
}
