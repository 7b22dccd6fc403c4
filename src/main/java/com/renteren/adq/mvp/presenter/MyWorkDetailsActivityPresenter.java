/*
 * Fetches one work's details and hands either the result or the failure to the view. The single
 * method builds an RxJava Single from the repository, runs it off the main thread and sends its
 * one outcome back on the main thread.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.MyWorkDetailsActivityContract;
import com.renteren.adq.mvp.model.bean.MessageWorkDetailsBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyWorkDetailsActivityPresenter extends BasePresenter<MyWorkDetailsActivityContract.View> implements MyWorkDetailsActivityContract.Presenter {
    @Override
    public void getMessageWorkDetails(String token,int uid,int workId) {
        // The network work runs on the IO scheduler, and observeOn moves both callbacks to the
        // main thread so the view can update its UI directly.
        RetrofitRepository.getInstance()
                .getMessageWorkDetails(token,uid,workId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<MessageWorkDetailsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(MessageWorkDetailsBean messageWorkDetailsBean) {
                        mView.showMessageWorkDetails(messageWorkDetailsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showMessageWorkDetailsError(e);
                    }
                });
    }
}
