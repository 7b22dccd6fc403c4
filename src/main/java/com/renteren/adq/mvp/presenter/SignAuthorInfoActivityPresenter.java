/*
 * Loads author information for a token and user id through RetrofitRepository and passes the
 * AuthorInfoBean or the error to the view. The request runs on the io scheduler, and the callbacks
 * arrive on the Android main thread.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.SignAuthorInfoActivityContract;
import com.renteren.adq.mvp.model.bean.AuthorInfoBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SignAuthorInfoActivityPresenter extends BasePresenter<SignAuthorInfoActivityContract.View>
        implements SignAuthorInfoActivityContract.Presenter {

    /**
     * The same repository getAuthorInfo call, with token and user id, that SigningActivityPresenter
     * makes.
     */
    @Override
    public void getAuthorInfo(String token, int uid) {
        RetrofitRepository
                .getInstance()
                .getAuthorInfo(token, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AuthorInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is handed to BasePresenter before any result can arrive.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AuthorInfoBean authorInfoBean) {
                        mView.showAuthorInfo(authorInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Nothing is cached here, so trying again after an error means calling
                        // getAuthorInfo again.
                        mView.showAuthorInfoError(e);
                    }
                });
    }
}
