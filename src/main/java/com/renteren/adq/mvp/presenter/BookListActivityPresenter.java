/*
 * Manages a user's book lists through RetrofitRepository. addOrEditBookList sends a classId and
 * name, delBookList sends a classId, and inOutBookList sends a classId with a bookIdList string.
 * Each method runs its request on the io scheduler and observes the single result on the Android
 * main thread. It also registers the Disposable with the base presenter and calls a matching pair
 * of success and error methods on mView. The presenter keeps no list state and reloads nothing
 * after a change, so refreshing the displayed lists is up to the view.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.BookListActivityContract;
import com.renteren.adq.mvp.model.bean.AddBookListBean;
import com.renteren.adq.mvp.model.bean.InOutBookListBean;
import com.renteren.adq.mvp.model.bean.collection.DelBookListBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BookListActivityPresenter extends BasePresenter<BookListActivityContract.View> implements BookListActivityContract.Presenter {



    @Override
    public void addOrEditBookList(String token,
                                  int uid,
                                  int classId,
                                  String className) {
        // One request serves both adding and editing. The presenter does not branch on
        // classId, so whatever tells the two apart lies in the arguments the caller passes.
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
    public void delBookList(String token,
                            int uid,
                            int classId) {
        // Only token, uid and classId are sent. The presenter asks for no confirmation, so any
        // prompt before deleting belongs in the view.
        RetrofitRepository.getInstance()
                .delBookList(token, uid, classId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DelBookListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(DelBookListBean addBookListBean) {
                        // The response bean is forwarded unread. The presenter does not remove
                        // anything from a local list itself.
                        mView.showDelBookList(addBookListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showDelBookListError(e);
                    }
                });
    }

    @Override
    public void inOutBookList(String token,
                                 int uid,
                                 int classId,
                                 String bookIdList) {
        // The bookIdList value is a single String, so several ids must already be joined by the
        // caller. The presenter neither splits nor checks it.
        RetrofitRepository.getInstance()
                .inOutBookList(token, uid, classId, bookIdList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<InOutBookListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(InOutBookListBean inOutBookListBean) {
                        // The response goes through as is. The presenter does not compare it with
                        // the bookIdList that was sent.
                        mView.showInOutBookList(inOutBookListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showInOutBookListError(e);
                    }
                });
    }
}
