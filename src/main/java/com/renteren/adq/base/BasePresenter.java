/*
 * Holds the attached view and a CompositeDisposable of running requests that is created lazily on
 * the first addDisposable.
 */
package com.renteren.adq.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the attached view and the requests in flight. Requests add their Disposable in
 * onSubscribe; detachView disposes them all, so no result reaches a screen that is gone.
 */
public class BasePresenter<T extends BaseContract.BaseView> implements BaseContract.BasePresenter<T> {

    protected T mView;
    protected CompositeDisposable mDisposable;

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        // Dropping the disposed composite means a later addDisposable makes a fresh one, so a
        // presenter attached again can track new requests.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        // After detach, mView is null until attachView is called again.
        this.mView = null;
    }

    protected void addDisposable(Disposable disposable) {
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        mDisposable.add(disposable);
    }
}
