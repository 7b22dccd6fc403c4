/*
 * Fetches a ListenBookSerializationBean with one request, runs it on an IO thread, and delivers
 * exactly one callback on the main thread: showSerialization on success or showSerializationError
 * on failure. The presenter has no paging and keeps no state beyond what BasePresenter holds.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ListenBookSerializationContract;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookSerializationBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for a book's serialization info. One request per call, keyed only by token.
 */
public class ListenBookSerializationPresenter extends BasePresenter<ListenBookSerializationContract.View>
        implements ListenBookSerializationContract.Presenter {
    @Override
    public void getListenBookSerialization(String token) {
        RetrofitRepository.getInstance().getListenBookSerialization(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ListenBookSerializationBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable goes to addDisposable, the only handle the presenter
                        // keeps on this request.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess( ListenBookSerializationBean listenBookSerializationBean) {
                       // The bean reaches the view as received, with no check or change here.
                       mView.showSerialization(listenBookSerializationBean);
                    }
                    @Override
                    public void onError(Throwable e) {
                       // Any error the Single emits ends here instead of in onSuccess.
                       mView.showSerializationError(e);
                    }
                });
    }
}
