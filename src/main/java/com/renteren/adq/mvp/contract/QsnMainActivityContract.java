/*
 * Declares an empty MVP contract, and neither of its nested interfaces adds any methods.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;

public interface QsnMainActivityContract extends BaseContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }

}
