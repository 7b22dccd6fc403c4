/*
 * Gets a presenter from bindPresenter in onCreate and detaches it in onDestroy, so one presenter
 * outlives the fragment's view recreations.
 */
package com.renteren.adq.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * A BaseFragment with a presenter. The presenter is created and attached once in onCreate, before
 * the first view is made, and detached in onDestroy.
 */
public abstract class BaseMVPFragment<P extends BaseContract.BasePresenter> extends BaseFragment {

    protected P mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so initView and initData can already use mPresenter;
        // the cast needs the subclass to implement BaseView.
        mPresenter = bindPresenter();
        if (mPresenter != null) {
            mPresenter.attachView((BaseContract.BaseView) this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    protected abstract P bindPresenter();
}
