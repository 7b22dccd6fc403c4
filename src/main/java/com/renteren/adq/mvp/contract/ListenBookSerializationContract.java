package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookSerializationBean;

public interface ListenBookSerializationContract extends BaseContract {
    interface Presenter extends BasePresenter<View>{
        /**
         * Takes only the token as a String; no paging or channel is passed.
         */
        void getListenBookSerialization(String token);
    }
    interface View extends BaseView{
        void showSerialization(ListenBookSerializationBean listenBookSerializationBean);
        void showSerializationError(Throwable e);
    }
}
