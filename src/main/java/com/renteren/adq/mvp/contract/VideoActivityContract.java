/*
 * Binds an empty Presenter and View pair. Neither adds a request or callback beyond BaseContract's
 * base types.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;

public interface VideoActivityContract extends BaseContract {
    interface Presenter extends BaseContract.BasePresenter<VideoActivityContract.View> {
    }

    interface View extends BaseContract.BaseView {
    }
}
