/*
 * Fetches info data for one version string and reports it to the view. The request runs on the io
 * scheduler, and the single result or error comes back on the Android main thread. Each call opens
 * a separate request, and nothing is kept between calls.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.QsnActivityContract;
import com.renteren.adq.mvp.model.bean.QsnInfoBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class QsnInfoPresenter extends BasePresenter<QsnActivityContract.View> implements QsnActivityContract.Presenter {
    @Override
    public void qsnInfoBean(String version) {
        // Only version is sent, with no token. The reply reaches showInfo on the main thread.
        RetrofitRepository.getInstance()
                .qsnInfoBean(version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<QsnInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The inherited addDisposable receives the subscription before showInfo or
                        // showInfoError can run.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(QsnInfoBean bean) {
                        mView.showInfo(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure of the Single arrives here as a Throwable rather than being
                        // thrown from qsnInfoBean, which has already returned.
                        mView.showInfoError(e);
                    }
                });
    }
}
