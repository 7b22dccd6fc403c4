package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.AddBookListBean;
import com.renteren.adq.mvp.model.bean.InOutBookListBean;
import com.renteren.adq.mvp.model.bean.collection.DelBookListBean;

public interface BookListActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView{
        /**
         * Adding and editing share one request and the same pair of callbacks.
         */
        void showAddOrEditBookList(AddBookListBean bookListBean);

        void showAddOrEditBookListError(Throwable error);

        void showInOutBookList(InOutBookListBean inOutBookListBean);

        void showInOutBookListError(Throwable error);

        void showDelBookList(DelBookListBean delBookListBean);

        void showDelBookListError(Throwable error);


    }

    interface Presenter extends BaseContract.BasePresenter<View>{


        void addOrEditBookList(String Authorization, int UserId, int StorehouseId,
                                      String StorehouseName);

        /**
         * Ids is one String, not a list, so several ids travel in a single value.
         */
        void inOutBookList(String Authorization, int Operate, int UserId, String Ids);

        void delBookList(String Authorization, int UserId, int Id);



    }
}
