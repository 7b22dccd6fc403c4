/*
 * Declares a one-request contract. getListenBookEndBean takes a sound String and a token, and the
 * View receives a ListenBookEndBean through showEnd or a Throwable through showEndError.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookEndBean;

public interface ListenBookEndContract extends BaseContract {

    interface Presenter extends BasePresenter<View>{
        void getListenBookEndBean(String sound, String token);
    }
    interface View extends BaseView{
        void showEnd(ListenBookEndBean listenBookEndBean);
        void showEndError(Throwable e);
    }
}
