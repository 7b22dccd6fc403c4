/*
 * Declares an empty view and presenter pair that adds nothing to BaseContract's base types.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;

public interface HbyActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView {

    }

    interface Presenter extends BaseContract.BasePresenter<View> {
    }
}
