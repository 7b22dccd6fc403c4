/*
 * Sends one red-packet search for a user through the RetrofitRepository singleton and passes the
 * single reply or error to the view. The request runs on the io scheduler, the callbacks run on
 * the Android main thread, and the subscription is registered through addDisposable.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.SearchRedPacketActivityContract;
import com.renteren.adq.mvp.model.bean.SearchRedPacketBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SearchRedPacketActivityPresenter extends BasePresenter<SearchRedPacketActivityContract.View>
        implements SearchRedPacketActivityContract.Presenter {


    @Override
    public void searchRedPacket(String token, String search, int uid) {
        // The order here is token, search, uid, unlike getSearchAuthorForum where uid comes before
        // the query; the repository call takes that same order.
        RetrofitRepository.getInstance()
                .searchRedPacket(token, search, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SearchRedPacketBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(SearchRedPacketBean searchRedPacketBean) {
                        // Each call yields exactly one of showSearchRedPacket or
                        // showSearchRedPacketError.
                        mView.showSearchRedPacket(searchRedPacketBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showSearchRedPacketError(e);
                    }
                });
    }
}
