/*
 * Declares a single request for a user's listen collection, paged by limit and offset and
 * qualified by an int lastUpdate. Its ListenCollectionBean result goes to showListenCollection,
 * and a failure goes to showListenCollectionError as a Throwable.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.collection.ListenCollectionBean;

public interface ListenfragmentContract extends BaseContract {


    interface Presenter extends BasePresenter<View> {
        /**
         * Token comes first here, before uid; keep the order when calling.
         */
        void getListenCollection(String token, int uid, int limit, int offset, int lastUpdate);
    }

    interface View extends BaseView {

        void showListenCollection(ListenCollectionBean listenCollectionBean);
        void showListenCollectionError(Throwable throwable);

    }
}
