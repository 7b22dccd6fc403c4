/*
 * Collects a service's Disposables in a composite created on first use and disposes it in
 * onDestroy, cancelling the requests when the service stops.
 */
package com.renteren.adq.base;

import android.app.Service;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A Service that keeps its requests, and disposes them when it is destroyed.
 */
public abstract class BaseService extends Service {

    private CompositeDisposable mDisposable;

    protected void addDisposable(Disposable disposable) {
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        mDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDisposable != null) {
            mDisposable.dispose();
            // A disposed CompositeDisposable disposes anything added to it at once, so the field
            // is cleared and the next add builds a new one.
            mDisposable = null;
        }
    }
}
