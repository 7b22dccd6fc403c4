/*
 * Fetches an H5UrlBean for the given type through the shared RetrofitRepository and hands the
 * outcome to the attached view. The request runs on the RxJava io scheduler and is observed on the
 * Android main thread, so showH5Url or showH5UrlError runs where the view can update widgets.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.H5UrlActivityContract;
import com.renteren.adq.mvp.model.bean.H5UrlBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class H5UrlActivityPresenter extends BasePresenter<H5UrlActivityContract.View> implements H5UrlActivityContract.Presenter {
    @Override
    public void getH5Url(String type) {
        RetrofitRepository.getInstance()
                .getH5Url(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<H5UrlBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription handle to the base presenter's addDisposable. The
                        // Single contract calls onSubscribe before any result, so this always
                        // happens before onSuccess or onError.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(H5UrlBean h5UrlBean) {
                        mView.showH5Url(h5UrlBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showH5UrlError(e);
                    }
                });
    }
}
