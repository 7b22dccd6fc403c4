/*
 * Binds a Presenter and View that declare nothing beyond BaseContract's base types, so this
 * contract only fixes their pairing.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;

public interface WorksSettingEditActivityContract extends BaseContract
{
    interface Presenter
            extends BaseContract.BasePresenter<WorksSettingEditActivityContract.View>
    {

    }
    interface View
            extends BaseContract.BaseView
    {

    }
}
