/*
 * Declares a View and Presenter pair with one request, and its result has a bean callback and a
 * Throwable callback.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.AddBookListBean;

public interface CollectionContract extends BaseContract {
    interface View extends BaseContract.BaseView{
        void showAddOrEditBookList(AddBookListBean bookListBean);

        void showAddOrEditBookListError(Throwable error);


    }

    interface Presenter extends BaseContract.BasePresenter<View>{


        /**
         * Has the same signature as addOrEditBookList in BookListActivityContract.
         */
        void addOrEditBookList(String token, int uid, int classId,
                               String className);


    }
}
