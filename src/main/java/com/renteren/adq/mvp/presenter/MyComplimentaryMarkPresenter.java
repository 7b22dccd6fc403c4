/*
 * Both requests follow the same path: the repository Single runs on the IO scheduler, results are
 * observed on the Android main thread, and each Disposable is handed to the base presenter. The
 * two requests differ only in how their results are routed to the view.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.MyComplimentaryMarkContract;
import com.renteren.adq.mvp.model.bean.GivenFreeReceivedBean;
import com.renteren.adq.mvp.model.bean.MyComplimentaryBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Serves two lists: a paged complimentary list and an unpaged given/free/received list filtered by
 * giftId.
 */
public class MyComplimentaryMarkPresenter extends BasePresenter<MyComplimentaryMarkContract.View> implements MyComplimentaryMarkContract.Presenter {

    /**
     * Routes by offset: 0 or less goes to showComplimentary or showComplimentaryError, and
     * anything above 0 goes to loadMoreComplimentary or loadMoreError. For example, offset 0 with
     * limit 10 reaches the first-page callbacks, and a following call with offset 10 reaches the
     * load-more callbacks.
     */
    @Override
    public void getComplimentary(String token, int uid, int offset, int limit) {
        RetrofitRepository.getInstance()
                .getComplimentary(token,uid ,offset ,limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<MyComplimentaryBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(MyComplimentaryBean myComplimentaryBean) {
                        // offset is the captured method argument, so each response is routed by
                        // the request that produced it.
                        if (offset > 0) {
                            mView.loadMoreComplimentary(myComplimentaryBean);
                        } else {
                            mView.showComplimentary(myComplimentaryBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (offset > 0) {
                            mView.loadMoreError(e);
                        } else {
                            mView.showComplimentaryError(e);
                        }
                    }
                });
    }

    /**
     * Takes offset and limit but never branches on them, so every page and every error reach
     * the same two view methods.
     */
    @Override
    public void getGivenFreeReceivedList(String token, int uid, int giftId, int offset, int limit) {
        // offset and limit still shape the request sent to the repository; only the routing of the
        // answer ignores them.
        RetrofitRepository.getInstance()
                .getGivenFreeReceivedList(token, uid, giftId, offset,limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GivenFreeReceivedBean>() {
                    // Registering the Disposable here, before any result arrives, lets the base
                    // presenter hold the subscription while the request is in flight.
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(GivenFreeReceivedBean complimentaryMarkBean) {
                        mView.showGivenFreeReceivedList(complimentaryMarkBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showGivenFreeReceivedListError(e);

                    }
                });
    }
}
