/*
 * Sends an addOrEditBookList request for a book list, identified by classId and named className,
 * and hands the result to the view. The Single runs on the IO scheduler, reports on the Android
 * main thread, and registers its Disposable through addDisposable. DelCollectionActivityPresenter
 * makes the same repository call with the same view callbacks.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.CollectionContract;
import com.renteren.adq.mvp.model.bean.AddBookListBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CollectionPresenter extends BasePresenter<CollectionContract.View> implements CollectionContract.Presenter {
    @Override
    public void addOrEditBookList(String token, int uid, int classId, String className) {
        // classId and className are passed through unchanged, and this presenter makes no choice
        // based on their values.
        RetrofitRepository.getInstance()
                .addOrEditBookList(token, uid, classId, className)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AddBookListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    // Runs on the main thread because of observeOn, so the view can update widgets
                    // directly from showAddOrEditBookList.
                    @Override
                    public void onSuccess(AddBookListBean addBookListBean) {
                        mView.showAddOrEditBookList(addBookListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showAddOrEditBookListError(e);
                    }
                });
    }
}
