/*
 * Pairs a View with a Presenter bound to it through BasePresenter, and neither adds any method
 * beyond what BaseContract supplies.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;

public interface ReadCatalogContract extends BaseContract
{
    interface View extends BaseContract.BaseView
    {

    }

    interface Presenter extends BasePresenter<ReadCatalogContract.View>
    {

    }
}
