/*
 * Declares an empty MVP contract, in which the View and Presenter add no methods to their bases.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;

public interface PreViewActivityContract extends BaseContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }

}
