/*
 * Fetches an AliYunBean through RetrofitRepository for WorksSendImgActivityContract's view. The
 * request takes no arguments, runs on the IO scheduler and is observed on the Android main thread.
 * A successful result is handed to showAliYun.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.WorksSendImgActivityContract;
import com.renteren.adq.mvp.model.bean.authorworks.AliYunBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WorksSendActivityPresenter extends BasePresenter<WorksSendImgActivityContract.View>
        implements WorksSendImgActivityContract.Presenter {
    @Override
    public void getAliYun() {
        // The request needs no arguments, so each call sends the same request.
        RetrofitRepository.getInstance()
                .getAliYun()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AliYunBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AliYunBean aliYunBean) {
                        // The bean is passed to the view as received, and the presenter keeps no
                        // copy of it.
                        mView.showAliYun(aliYunBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
}
