/*
 * Gets a presenter from bindPresenter and ties its attach and detach to the activity's onCreate
 * and onDestroy.
 */
package com.renteren.adq.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * A BaseActivity with a presenter. The presenter is created and attached before the layout is
 * set, so initView and initData may already call it; onDestroy detaches it and disposes its
 * requests.
 */
public abstract class BaseMVPActivity<P extends BaseContract.BasePresenter> extends BaseActivity {

    protected P mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Must come before super.onCreate, which runs initView and initData. A null presenter is
        // allowed and skips both attach and detach.
        mPresenter = bindPresenter();
        if (mPresenter != null) {
            // The cast fails at once with a ClassCastException unless the subclass implements
            // BaseView.
            mPresenter.attachView((BaseContract.BaseView) this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    protected abstract P bindPresenter();
}
