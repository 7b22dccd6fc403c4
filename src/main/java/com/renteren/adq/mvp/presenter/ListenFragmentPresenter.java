/*
 * Loads a user's listen collection from RetrofitRepository using token and uid, and passes the
 * single result or error to the view. The request runs on the RxJava io scheduler and the
 * callbacks on the Android main thread.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ListenfragmentContract;
import com.renteren.adq.mvp.model.bean.collection.ListenCollectionBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ListenFragmentPresenter extends BasePresenter<ListenfragmentContract.View>
        implements ListenfragmentContract.Presenter {

    @Override
    public void getListenCollection( String token, int uid,int limit,int offset,int lastUpdate) {
        // token, uid, limit, offset and lastUpdate are forwarded in that order, unchanged;
        // lastUpdate is an int like the paging values.
        RetrofitRepository.getInstance().getListenCollection(token,uid,limit,offset,lastUpdate).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<ListenCollectionBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Called before onSuccess or onError, so addDisposable receives the subscription
                // ahead of any result.
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(ListenCollectionBean bean) {
                // Every offset goes to the same showListenCollection call. Unlike the other
                // offset-based presenters, there is no load-more split here.
                mView.showListenCollection(bean);
            }

            @Override
            public void onError(Throwable e) {
                // Errors likewise reach one handler, whatever the offset.
                mView.showListenCollectionError(e);
            }
        });
    }
}
