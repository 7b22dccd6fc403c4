/*
 * Sends two independent requests for a partition, one for its top image and one for its listing,
 * through the shared RetrofitRepository instance. Each runs on the RxJava io scheduler, reports on
 * the Android main thread, and calls exactly one of its success or error callbacks on mView.
 * Neither call depends on the other, so both may run at once and finish in either order.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ZqRecommendContract;
import com.renteren.adq.mvp.model.bean.reading.NewReadingBean;
import com.renteren.adq.mvp.model.bean.reading.ZqTopImgBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ZqRecommendPresenter extends BasePresenter<ZqRecommendContract.View> implements ZqRecommendContract.Presenter {
    /**
     * This takes no uid. version, token and partition are forwarded as given.
     */
    @Override
    public void getZqTopImg(String version, String token, String partition) {
        RetrofitRepository.getInstance().getZqTopImg(version,token,partition)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ZqTopImgBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ZqTopImgBean zqTopImgBean) {
                    // This request uses only the image callbacks, so its failure leaves the
                    // listing from getZq untouched.
                    mView.showImg(zqTopImgBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                    mView.showImgError(e);
                    }
                });
    }

    @Override
    public void getZq(String version, String partition) {
        // Unlike getZqTopImg, no token is sent. The reply is read as a NewReadingBean and goes to
        // showNewReading, or to showNewReadingError on failure.
        RetrofitRepository.getInstance().getZq(version,partition)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<NewReadingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    addDisposable(d);
                    }

                    @Override
                    public void onSuccess(NewReadingBean newReadingBean) {
                    mView.showNewReading(newReadingBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                    // The Throwable is passed on unchanged, and nothing here retries the request.
                    mView.showNewReadingError(e);
                    }
                });
    }
}
