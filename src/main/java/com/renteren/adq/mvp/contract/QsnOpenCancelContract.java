package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.QsnOpenCancelBean;

public interface QsnOpenCancelContract extends BaseContract {
    interface View extends BaseView {
        void showQsnOpenCancel(QsnOpenCancelBean qsnOpenCancelBean);
        void showQsnOpenCancelError(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * token is a String and uid is the only int. pass is sent on each call.
         */
        void qsnOpenCancel(String version,String token,int uid,String pass);
    }

}
