package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.collection.ListenCollectionBean;

public interface ListenfragmentContract extends BaseContract {


    interface Presenter extends BasePresenter<View> {
        /**
         * Token comes first here, before userId, while several other contracts put userId first;
         * keep the order when calling.
         */
        void getListenCollection(String token, int userId, int sortId, int page, int pageSize);
    }

    interface View extends BaseView {

        void showListenCollection(ListenCollectionBean listenCollectionBean);
        void showListenCollectionError(Throwable throwable);

    }
}
