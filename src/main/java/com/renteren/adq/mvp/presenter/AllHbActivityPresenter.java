/*
 * Requests one page of a book's hb list for a user and sends it to the bound view on the Android
 * main thread. In both callbacks, offset chooses between a first-load path and an append path. A
 * view therefore pairs showHbList with loadMore, and showHbListError with loadMoreError.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.AllHbActivityContract;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.HbListBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AllHbActivityPresenter extends BasePresenter<AllHbActivityContract.View> implements AllHbActivityContract.Presenter {
    @Override
    public void getHbList(String bookId, String token, int uid, String dataType, int lastUpdate, int offset, int limit) {
        // The seven arguments are passed in order. lastUpdate, offset and limit are adjacent ints,
        // so a swapped pair would compile without warning.
        RetrofitRepository.getInstance().getHbList(bookId, token, uid, dataType, lastUpdate, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HbListBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(HbListBean hbListBean) {
                        // With limit 20, offset 0 goes to showHbList and offset 20 goes to
                        // loadMore. Only offset makes this choice; dataType and lastUpdate play no
                        // part in it.
                        if (offset > 0){
                            mView.loadMore(hbListBean);
                        }else {
                            mView.showHbList(hbListBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure at offset 20 reaches loadMoreError, and a failure at offset 0
                        // reaches showHbListError.
                        if (offset > 0){
                            mView.loadMoreError(e);
                        }else {
                            mView.showHbListError(e);
                        }
                    }
                });
    }
}
