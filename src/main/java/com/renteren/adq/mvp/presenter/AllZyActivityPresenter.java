/*
 * Requests one page of a book's zy list for a user and sends it to the bound view on the Android
 * main thread. In both callbacks, offset chooses between a first-load path and an append path. A
 * view therefore pairs showZyList with loadMore, and showZyListError with loadMoreError.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.AllZyActivityContract;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.ZyListBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AllZyActivityPresenter extends BasePresenter<AllZyActivityContract.View> implements AllZyActivityContract.Presenter {
    @Override
    public void getZyList(String bookId, String token, int uid, String dataType, int lastUpdate, int offset, int limit) {
        // The seven arguments are passed in order. lastUpdate, offset and limit are adjacent ints,
        // so swapping two of them would still compile.
        RetrofitRepository.getInstance().getZyList(bookId, token,  uid,  dataType,  lastUpdate,  offset,  limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ZyListBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(ZyListBean zyListBean) {
                        // With limit 20, offset 0 goes to showZyList and offset 40 goes to
                        // loadMore. A negative offset also takes the first-load path.
                        if (offset > 0){
                            mView.loadMore(zyListBean);
                        }else {
                            mView.showZyList(zyListBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures follow the same split, so only a first-page failure reaches
                        // showZyListError.
                        if (offset > 0){
                            mView.loadMoreError(e);
                        }else {
                            mView.showZyListError(e);
                        }
                    }
                });
    }
}
