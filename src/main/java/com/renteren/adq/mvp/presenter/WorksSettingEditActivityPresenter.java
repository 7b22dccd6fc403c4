/*
 * Ties the edit screen's view to the base presenter and adds no requests or behavior of its own.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.WorksSettingEditActivityContract;

public class WorksSettingEditActivityPresenter
        extends BasePresenter<WorksSettingEditActivityContract.View> implements WorksSettingEditActivityContract.Presenter {
}
