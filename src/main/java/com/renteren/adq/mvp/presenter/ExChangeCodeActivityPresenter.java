/*
 * Sends one exchange request with the given type string and shows the SignBean reply or the error
 * in the view. The request runs on the IO scheduler, its callbacks run on the Android main thread,
 * and its Disposable goes to addDisposable in the base presenter.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ExChangeCodeActivityContract;
import com.renteren.adq.mvp.model.bean.SignBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ExChangeCodeActivityPresenter extends BasePresenter<ExChangeCodeActivityContract.View>
        implements ExChangeCodeActivityContract.Presenter {
    /**
     * Only type is sent; no token or user id is passed from this presenter.
     */
    @Override
    public void getExchange(String type) {
        RetrofitRepository.getInstance()
                .getExchange(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SignBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SignBean signBean) {
                        mView.showExChange(signBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showExChangeError(e);
                    }
                });
    }
}
