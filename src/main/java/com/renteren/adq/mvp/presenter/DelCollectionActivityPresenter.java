/*
 * Backs a screen that manages saved books with four independent requests: delCollection,
 * addOrEditBookList, inOutBookList, and listenCollection for a sound. Every method gets a Single
 * from the RetrofitRepository singleton, runs it on the IO scheduler, returns to the Android main
 * thread, and registers the Disposable through addDisposable. Each request reports to its own pair
 * of success and error methods on mView. The methods share no state, so a failure in one does not
 * affect the others.
 */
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

public class DelCollectionActivityPresenter extends BasePresenter<DelCollectionActivityContract.View> implements DelCollectionActivityContract.Presenter {
    /**
     * Success goes to showDelCollection and failure to showCollectionDelError. The two names put
     * the words in a different order, so a change to the view has to cover both.
     */
    @Override
    public void delCollection(String token, String bookId, int uid) {
        // bookId is a single String for the whole request, and uid is an int here.
        // listenCollection below also takes a type, as a String.
        RetrofitRepository.getInstance()
                .delCollection(token, bookId, uid)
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

    /**
     * Makes the same repository call with the same view callbacks as
     * CollectionPresenter.addOrEditBookList, so a change to one should be checked against the
     * other.
     */
    @Override
    public void addOrEditBookList(String token, int uid, int classId, String className) {
        RetrofitRepository.getInstance()
                .addOrEditBookList(token, uid, classId, className)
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
    public void inOutBookList(String token, int uid, int classId, String bookIdList) {
        // bookIdList is a String while classId is an int. Both go to the repository as given.
        RetrofitRepository.getInstance()
                .inOutBookList(token, uid, classId, bookIdList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<InOutBookListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    // Only one of showInOutBookList and showInOutBookListError runs per call,
                    // because a Single ends with either a value or an error.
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

    /**
     * soundId is a String and uid an int, and neither is checked here, so an empty soundId is
     * still sent.
     */
    @Override
    public void listenCollection(String token, int uid, String soundId, String type) {
        // Unlike delCollection, this also sends type, and its result arrives as an
        // AddCollectionBean.
        RetrofitRepository.getInstance()
                .listenCollection(token, uid, soundId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AddCollectionBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AddCollectionBean addCollectionBean) {
                        mView.showListenCollection(addCollectionBean);
                    }

                    // A failure here reports only through showListenCollectionError and does not
                    // touch what the other requests on this view have shown.
                    @Override
                    public void onError(Throwable e) {
                        mView.showListenCollectionError(e);
                    }
                });
    }
}
