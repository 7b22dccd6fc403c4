package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.ListenBookSerializationByqBean;

public interface ListenBookSerializationByqActivityContract extends BaseContract {

    interface Presenter extends BasePresenter<View>{
        /**
         * Page comes before bookId here, and bookId is an int rather than the String used by the
         * other listen-book contracts.
         */
        void getListenBookSerializationByq(int page, int bookId);
    }
    interface View extends BaseView{
        void showListenBookSerializationByq(ListenBookSerializationByqBean listenBookSerializationByqBean);

        void showListenBookSerializationByqError(Throwable e);

        void loadMore(ListenBookSerializationByqBean listenBookSerializationByqBean);

        void loadMoreError(Throwable e);
    }
}
