/*
 * Declares a paged list contract with a single Presenter request that takes only limit and offset.
 * The View has two pairs, showListenBookSerializationByq and loadMore, each with its own error
 * method. Both show methods take the same bean type, so the method called is the only thing that
 * tells them apart.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.ListenBookSerializationByqBean;

public interface ListenBookSerializationByqActivityContract extends BaseContract {

    interface Presenter extends BasePresenter<View>{
        /**
         * Takes only the paging values, limit before offset.
         */
        void getListenBookSerializationByq(int limit, int offset);
    }
    interface View extends BaseView{
        void showListenBookSerializationByq(ListenBookSerializationByqBean listenBookSerializationByqBean);

        void showListenBookSerializationByqError(Throwable e);

        void loadMore(ListenBookSerializationByqBean listenBookSerializationByqBean);

        void loadMoreError(Throwable e);
    }
}
