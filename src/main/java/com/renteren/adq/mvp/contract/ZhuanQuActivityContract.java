/*
 * Declares an empty View and Presenter pair that adds nothing to BaseView or BasePresenter.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;

public interface ZhuanQuActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
