package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.AddBookListBean;
import com.renteren.adq.mvp.model.bean.NewBookCollectionBean;

/**
 * Contract for loading a new-book collection and adding to or editing a book list. Each has its
 * own error callback.
 */
public interface NovelfragmentContract extends BaseContract {
    interface View extends BaseView {
        void showNewNovelCollection(NewBookCollectionBean newBookCollectionBean);
        void showNewNovelCollectionError(Throwable e);
        void showAddOrEditBookList(AddBookListBean addBookListBean);
        void showAddOrEditBookListError(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {
        void getNewNovelCollection(String userId,int type,int status,int page,int pageSize,String tag);
        /**
         * addOpt is a String, passed next to the int ids of the list and the book.
         */
        void addOrEditBookList(String userId, int bookListId, int bookId, String addOpt);
    }
}
