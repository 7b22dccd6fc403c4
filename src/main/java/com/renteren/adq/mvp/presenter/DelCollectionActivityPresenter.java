package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.DelCollectionActivityContract;
import com.renteren.adq.mvp.model.bean.AddBookListBean;
import com.renteren.adq.mvp.model.bean.InOutBookListBean;
import com.renteren.adq.mvp.model.bean.listenbook.AddCollectionBean;
import com.renteren.adq.mvp.model.bean.serialization.CollectionDeleteBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Four independent requests on one screen. Each subscribes separately on the IO scheduler, so when
 * several are in flight, their results can reach the view in any order.
 */
public class DelCollectionActivityPresenter extends BasePresenter<DelCollectionActivityContract.View> implements DelCollectionActivityContract.Presenter {
    @Override
    public void delCollection(String token, String collectIds, int type) {
        // collectIds is a single String for the whole request, and type is an int here.
        // listenCollection below takes type as a String.
        RetrofitRepository.getInstance()
                .delCollection(token, collectIds, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CollectionDeleteBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(CollectionDeleteBean collectionDeleteBean) {
                        mView.showDelCollection(collectionDeleteBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showCollectionDelError(e);
                    }
                });
    }

    @Override
    public void addOrEditBookList(String token, int userId, int collectionId, String collectionName) {
        // Same repository call and view callbacks as addOrEditBookList in CollectionPresenter.
        RetrofitRepository.getInstance()
                .addOrEditBookList(token, userId, collectionId, collectionName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AddBookListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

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

    @Override
    public void inOutBookList(String token, int userId, int bookListId, String bookId) {
        // bookId is a String while bookListId is an int. Both go to the repository as given.
        RetrofitRepository.getInstance()
                .inOutBookList(token, userId, bookListId, bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<InOutBookListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(InOutBookListBean inOutBookListBean) {
                        mView.showInOutBookList(inOutBookListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showInOutBookListError(e);
                    }
                });
    }

    @Override
    public void listenCollection(String token, int userId, String collectIds, String type) {
        // Unlike delCollection, this also sends userId, and its result arrives as an
        // AddCollectionBean.
        RetrofitRepository.getInstance()
                .listenCollection(token, userId, collectIds, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AddCollectionBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered before any result, like the other three requests.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AddCollectionBean addCollectionBean) {
                        // A Single calls exactly one of showListenCollection or
                        // showListenCollectionError, once.
                        mView.showListenCollection(addCollectionBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showListenCollectionError(e);
                    }
                });
    }
}
