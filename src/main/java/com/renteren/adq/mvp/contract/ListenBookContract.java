/*
 * Declares an empty Presenter and View pair that adds nothing beyond BaseContract's base types.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;

public interface ListenBookContract extends BaseContract {


    interface Presenter extends BasePresenter<View>{

    }
    interface View extends BaseView{

    }
}
