/*
 * Posts one advertisement collection request with eight arguments and reports the single outcome
 * to the bound view: success goes to showAdvCollection and failure to showAdvCollectionError. The
 * request runs on the io scheduler, and its callbacks are observed on the Android main thread.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.AdvVideoActivityContract;
import com.renteren.adq.mvp.model.bean.AdvCollectionBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AdvVideoActivityPresenter extends BasePresenter<AdvVideoActivityContract.View> implements AdvVideoActivityContract.Presenter {
    @Override
    public void advCollection(String token, int uid, String adid, int adtype, int type, int taskid, int signDay, int signMonth) {
        // The eight arguments, six of them ints, are passed by position. Swapping two int
        // arguments such as signDay and signMonth would still compile, so their order must match
        // the repository method.
        RetrofitRepository.getInstance().advCollection(token, uid, adid, adtype, type, taskid, signDay, signMonth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AdvCollectionBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The subscription is handed to the base presenter through addDisposable,
                        // like every request in these presenters.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(AdvCollectionBean advCollectionBean) {
                        mView.showAdvCollection(advCollectionBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showAdvCollectionError(e);
                    }
                });
    }
}
