/*
 * Binds ListenBookCatalogActivityContract.View through BasePresenter and implements the contract's
 * three presenter methods with empty bodies. Calling them returns at once, without a request and
 * without a view callback.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ListenBookCatalogActivityContract;

public class ListenBookCatalogActivityPresenter extends BasePresenter<ListenBookCatalogActivityContract.View>
        implements ListenBookCatalogActivityContract.Presenter {
    @Override
    public void getListenBookChapterInfo( String bookId, String sourceType,  String chapterId) {

    }

    @Override
    public void getNewListenBookCatalog( String bookId, int sourceType, String token, int format, int chapterId) {

    }

    @Override
    public void getMyBuyListen( int sourceType, String token, int page, int pageNumber, int status, String bookId) {

    }
}
