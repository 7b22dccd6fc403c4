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
         * qsnState is a String and readId is the only int. useroptcookie is passed on each call.
         */
        void qsnOpenCancel(String qsnNovelId,String qsnState,int readId,String useroptcookie);
    }

}
