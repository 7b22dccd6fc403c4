/*
 * Binds the catalog activity contract to BasePresenter without adding any requests; its only
 * member is a log tag string.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.CatalogActivityContract;

public class CatalogActivityPresenter extends BasePresenter<CatalogActivityContract.View> implements CatalogActivityContract.Presenter {
    private String TAG = "目录presenter";
}
