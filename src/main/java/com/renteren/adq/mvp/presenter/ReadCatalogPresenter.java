/*
 * Binds BasePresenter to ReadCatalogContract.View and adds no members of its own.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ReadCatalogContract;

public class ReadCatalogPresenter extends BasePresenter<ReadCatalogContract.View> implements ReadCatalogContract.Presenter {
}
