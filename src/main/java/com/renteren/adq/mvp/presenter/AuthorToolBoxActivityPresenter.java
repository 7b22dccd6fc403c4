/*
 * Loads author info for an authorId and passes the single reply to the View. It uses the same
 * chain as the other presenters: a repository Single, the IO scheduler for the request, and the
 * Android main thread for the callbacks. The Disposable is registered through the inherited
 * addDisposable.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.AuthorToolBoxContract;
import com.renteren.adq.mvp.model.bean.AuthorInfoBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AuthorToolBoxActivityPresenter extends BasePresenter<AuthorToolBoxContract.View>
        implements AuthorToolBoxContract.Presenter {
    @Override
    public void getAuthorInfo(String token, int authorId) {
        // Only token and authorId are sent; no uid is part of this request.
        RetrofitRepository.getInstance().getAuthorInfo(token, authorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AuthorInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AuthorInfoBean authorInfoBean) {
                        mView.showAuthorInfo(authorInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Called on the main thread with the Throwable as received; nothing here
                        // wraps or retries it.
                        mView.showAuthorInfoError(e);

                    }
                });
    }
}
