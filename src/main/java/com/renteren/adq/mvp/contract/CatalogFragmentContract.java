/*
 * Declares a View and Presenter pair with one catalog request and one bean callback with a
 * Throwable counterpart.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.readbookdetails.UserReadBookCatalog;

public interface CatalogFragmentContract extends BaseContract {

    interface View extends BaseContract.BaseView{
        void showUserBookCatalog(UserReadBookCatalog bookCatalog);

        void showUserBookCatalogError(Throwable error);

    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        /**
         * isGetCatalog is an int while isFirst is a boolean. CatalogPageNumber, CatalogPageSize
         * and GroupId are adjacent ints, so a swap still compiles.
         */
        void getUserBookCatalog(String bookId, String Ip, String FromId, int isGetCatalog,
                                   int CatalogPageNumber,
                                   int CatalogPageSize,
                                   int GroupId,
                                   boolean isFirst
                                );

    }
}
