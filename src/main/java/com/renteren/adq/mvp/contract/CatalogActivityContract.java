/*
 * Empty View and Presenter pair, so only BaseView and BasePresenter members apply.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;

public interface CatalogActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView{

    }

    interface Presenter extends BaseContract.BasePresenter<View>{

    }
}
