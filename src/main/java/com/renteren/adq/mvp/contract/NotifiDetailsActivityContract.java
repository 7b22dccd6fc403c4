package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.NotifiDetailsBean;

public interface NotifiDetailsActivityContract extends BaseContract {
    interface View extends BaseView {
        void showDetails(NotifiDetailsBean bean);

        void showDetailsError(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * message_type and announce_id are Strings while page, type and user_id are ints.
         */
        void getNotifiDetailsBean(int page, String message_type, int type, int user_id, String announce_id);
    }
}
