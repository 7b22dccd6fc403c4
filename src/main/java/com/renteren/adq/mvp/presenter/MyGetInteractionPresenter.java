/*
 * Loads a page of the user's interaction records and reports it to the view on the Android main
 * thread, after the request runs on the IO scheduler. The Disposable goes to the base presenter.
 * The result is routed by offset: a first page goes to the show callbacks, and later pages go to
 * the load-more callbacks.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.MyInteractionContract;
import com.renteren.adq.mvp.model.bean.MyInteractionBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The type and markType filters pass straight to the repository without
 * checks.
 */
public class MyGetInteractionPresenter extends BasePresenter<MyInteractionContract.View> implements MyInteractionContract.Presenter {
    /**
     * In this signature and in the repository call, limit comes before offset, so callers must
     * pass them in that order. Example: offset 0 reaches showMyInteraction, while offset 15
     * reaches loadMoreInteraction; errors split the same way.
     */
    @Override
    public void getMyInteraction(String token, int uid, int type, int markType, int limit, int offset) {
        RetrofitRepository.getInstance()
                .getMyInteraction(token, uid, type, markType, limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<MyInteractionBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(MyInteractionBean myInteractionBean) {
                        if (offset > 0){
                            mView.loadMoreInteraction(myInteractionBean);
                        }else {
                            mView.showMyInteraction(myInteractionBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (offset > 0){
                            mView.loadMoreInteractionError(e);
                        }else {
                            mView.showMyInteractionError(e);
                        }
                    }
                });
    }
}
