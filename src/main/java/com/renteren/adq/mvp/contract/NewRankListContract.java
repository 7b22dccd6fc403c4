/*
 * Declares View and Presenter interfaces that add no methods to BaseContract's base types.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;

public interface NewRankListContract extends BaseContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
