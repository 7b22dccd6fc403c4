/*
 * Declares a View and Presenter pair with three requests that all start with token, uid and
 * classId. Each result has a bean callback and a Throwable callback.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.AddBookListBean;
import com.renteren.adq.mvp.model.bean.InOutBookListBean;
import com.renteren.adq.mvp.model.bean.collection.DelBookListBean;

public interface BookListActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView{
        void showAddOrEditBookList(AddBookListBean bookListBean);

        void showAddOrEditBookListError(Throwable error);

        void showInOutBookList(InOutBookListBean inOutBookListBean);

        void showInOutBookListError(Throwable error);

        void showDelBookList(DelBookListBean delBookListBean);

        void showDelBookListError(Throwable error);


    }

    interface Presenter extends BaseContract.BasePresenter<View>{


        /**
         * One request carries both the classId int and the className String.
         */
        void addOrEditBookList(String token, int uid, int classId,
                                      String className);

        /**
         * bookIdList is one String, not a list, so several ids travel in a single value.
         */
        void inOutBookList(String token, int uid, int classId, String bookIdList);

        /**
         * Takes only the three leading arguments that all requests here share.
         */
        void delBookList(String token, int uid, int classId);



    }
}
