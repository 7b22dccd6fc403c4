/*
 * Fetches one NewReadingBean for a version and partition through RetrofitRepository and gives it
 * to the MianFeiContract view. It uses the same pattern as the other presenters: subscribe on the
 * io scheduler, observe on the main thread, and register the Disposable with addDisposable.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.MianFeiContract;
import com.renteren.adq.mvp.model.bean.reading.NewReadingBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MianFeiPresenter extends BasePresenter<MianFeiContract.View> implements MianFeiContract.Presenter {
    @Override
    public void getMianFei(String version, int partition) {

        // partition is sent unchanged. Responses from overlapping requests may arrive out of
        // order, and failures go to shwoMianFeiError.
        RetrofitRepository.getInstance()
                .getMianFei(version, partition)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<NewReadingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each call registers its own Disposable, so several getMianFei requests
                        // for different partitions can be pending at once.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(NewReadingBean newReadingBean) {
                        // The bean reaches showMianFei unchanged, with no filtering by partition,
                        // so the view cannot tell from this call which request produced it.
                        mView.showMianFei(newReadingBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.shwoMianFeiError(e);
                    }
                });


    }


}
