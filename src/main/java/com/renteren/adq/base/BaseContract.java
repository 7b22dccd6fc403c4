/*
 * Groups the two roles that every screen's MVP contract extends, with each presenter typed by the
 * view it attaches.
 */
package com.renteren.adq.base;

/**
 * Root of every screen contract. A contract's Presenter extends BasePresenter with its own View,
 * and its View extends BaseView.
 */
public interface BaseContract {

    interface BasePresenter<T extends BaseView> {

        void attachView(T view);

        void detachView();
    }

    interface BaseView {
    }
}
