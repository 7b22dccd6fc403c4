/*
 * Declares the MVP contract for a novel list fragment: the Presenter fetches a
 * NewBookCollectionBean and adds or edits a book list. The View gets each result, or its
 * Throwable, in a matching callback pair.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.AddBookListBean;
import com.renteren.adq.mvp.model.bean.NewBookCollectionBean;

public interface NovelfragmentContract extends BaseContract {
    interface View extends BaseView {
        void showNewNovelCollection(NewBookCollectionBean newBookCollectionBean);
        void showNewNovelCollectionError(Throwable e);
        void showAddOrEditBookList(AddBookListBean addBookListBean);
        void showAddOrEditBookListError(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * limit comes before offset here, the reverse of the paged news requests, so positional
         * callers must keep this order.
         */
        void getNewNovelCollection(String token,int uid,int limit,int offset,int lastUpdate,String orderName);
        /**
         * className is a String, passed after the int uid and classId.
         */
        void addOrEditBookList(String token, int uid, int classId, String className);
    }
}
