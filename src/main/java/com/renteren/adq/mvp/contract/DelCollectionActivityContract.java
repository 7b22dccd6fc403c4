/*
 * Declares a View and Presenter pair with four requests. Each result has a bean callback and a
 * Throwable callback. The beans come from the root, listenbook and serialization bean packages.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.AddBookListBean;
import com.renteren.adq.mvp.model.bean.InOutBookListBean;
import com.renteren.adq.mvp.model.bean.listenbook.AddCollectionBean;
import com.renteren.adq.mvp.model.bean.serialization.CollectionDeleteBean;

public interface DelCollectionActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView{
        /**
         * This pair matches the first callback pair in BookListActivityContract.
         */
        void showAddOrEditBookList(AddBookListBean bookListBean);

        void showAddOrEditBookListError(Throwable error);

        void showInOutBookList(InOutBookListBean inOutBookListBean);

        void showInOutBookListError(Throwable error);

        /**
         * The success name puts Del first, but the error name is showCollectionDelError, and both
         * must be matched exactly.
         */
        void showDelCollection(CollectionDeleteBean collectionDeleteBean);

        void showCollectionDelError(Throwable error);

        void showListenCollection(AddCollectionBean collectionDeleteBean);

        void showListenCollectionError(Throwable error);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{


        /**
         * Has the same signature as addOrEditBookList in BookListActivityContract.
         */
        void addOrEditBookList(String token, int uid, int classId,
                               String className);


        /**
         * Has the same signature as inOutBookList in BookListActivityContract.
         */
        void inOutBookList(String token, int uid, int classId, String bookIdList);

        /**
         * Takes a soundId and a type, unlike delCollection. Results go to showListenCollection.
         */
        void listenCollection(String token,
                                  int uid,
                                  String soundId,
                                  String type
        );

        /**
         * bookId is one String while uid is an int.
         */
        void delCollection(String token, String bookId, int uid
        );

    }
}
