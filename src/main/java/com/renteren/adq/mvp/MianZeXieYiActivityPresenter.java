/*
 * Fetches one MianZeXieYiBean for the given type through the shared RetrofitRepository and passes
 * either the bean or the failure to the attached view. The request runs on the RxJava io
 * scheduler, and its results arrive on the Android main thread, so the view callbacks can update
 * the UI directly.
 */
package com.renteren.adq.mvp;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.MianZeXieYiActivityContract;
import com.renteren.adq.mvp.model.bean.MianZeXieYiBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MianZeXieYiActivityPresenter extends BasePresenter<MianZeXieYiActivityContract.View> implements MianZeXieYiActivityContract.Presenter {
    @Override
    public void getMianZeXieYi(String type) {
        RetrofitRepository.getInstance()
                .getMianZeXieYi(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<MianZeXieYiBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // RxJava calls onSubscribe before any result, so the inherited
                        // addDisposable receives the handle while the request is still pending.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(MianZeXieYiBean mianZeXieYiBean) {
                        // A Single delivers exactly one of onSuccess or onError, so the view
                        // receives the bean or the error, never both.
                        mView.showMianZeXieYi(mianZeXieYiBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showMianZeXieYiError(e);
                    }
                });
    }
}
