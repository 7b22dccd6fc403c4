package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.QsnInfoBean;

public interface QsnActivityContract extends BaseContract {
    interface View extends BaseView {
        void  showInfo(QsnInfoBean qsnInfoBean);
        void showInfoError(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Loads the youth-mode info. Only the app version is passed, as a String.
         */
        void qsnInfoBean(String version);
    }

}
