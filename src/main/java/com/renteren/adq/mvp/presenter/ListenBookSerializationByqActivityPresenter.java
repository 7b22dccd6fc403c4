/*
 * Requests one page of a list with limit and offset and delivers the result on the main thread,
 * choosing the view callbacks by offset. An offset of 0 means a fresh first load, and a positive
 * offset means a page to append. No token is sent, and the presenter keeps no page counter, so the
 * caller must advance offset itself.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ListenBookSerializationByqActivityContract;
import com.renteren.adq.mvp.model.bean.ListenBookSerializationByqBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the Byq serialization list, paged by limit and offset.
 */
public class ListenBookSerializationByqActivityPresenter extends BasePresenter<ListenBookSerializationByqActivityContract.View>
        implements ListenBookSerializationByqActivityContract.Presenter {

    @Override
    public void getListenBookSerializationByq(int limit, int offset) {
        // limit and offset are both int and forwarded in that order, so swapping them compiles but
        // asks for the wrong page.
        RetrofitRepository.getInstance().getListenBookSerializationByq(limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ListenBookSerializationByqBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess( ListenBookSerializationByqBean listenBookSerializationByqBean) {
                        // Example: limit 10 with offset 0 goes to showListenBookSerializationByq,
                        // and limit 10 with offset 10 goes to loadMore. A negative offset is
                        // treated like 0. offset must stay effectively final for the anonymous
                        // observer to read it.
                        if (offset > 0) {
                            mView.loadMore(listenBookSerializationByqBean);
                        } else {
                            mView.showListenBookSerializationByq(listenBookSerializationByqBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors follow the same test, so a failed later page reaches
                        // loadMoreError and the first-load error handler is used only when offset
                        // is not positive.
                        if (offset > 0) {
                            mView.loadMoreError(e);
                        } else {
                            mView.showListenBookSerializationByqError(e);
                        }
                    }
                });
    }
}
