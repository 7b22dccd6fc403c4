/*
 * Binds ListenBookContract.View through BasePresenter and adds no methods, fields or requests of
 * its own.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ListenBookContract;

public class ListenBookPresenter extends BasePresenter<ListenBookContract.View>
        implements ListenBookContract.Presenter {

}
