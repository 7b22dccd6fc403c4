/*
 * Fetches a ListenBookEndBean for a sound and token with one repository request, run on an IO
 * thread and delivered on the main thread. The bean goes to showEnd, or the error goes to
 * showEndError, and only one of the two is called per request.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ListenBookEndContract;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookEndBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the listen-book end screen, keyed by sound and token.
 */
public class ListenBookEndPresenter extends BasePresenter<ListenBookEndContract.View>
        implements ListenBookEndContract.Presenter {


    @Override
    public void getListenBookEndBean( String sound,  String token) {
        // sound and token go to the repository in that order. Both are String, so swapping them
        // compiles but sends the wrong values.
        RetrofitRepository.getInstance().getListenBokEndBean(sound,token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ListenBookEndBean>() {

                    @Override
                    public void onSubscribe( Disposable d) {
                        // The Disposable goes to addDisposable, which is the only handle the
                        // presenter keeps on the request.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ListenBookEndBean listenBookEndBean) {
                        mView.showEnd(listenBookEndBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showEndError(e);
                    }
                });
    }
}
