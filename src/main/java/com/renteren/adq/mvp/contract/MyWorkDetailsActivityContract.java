package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.MessageWorkDetailsBean;

public interface MyWorkDetailsActivityContract extends BaseContract {
    interface View extends BaseView {
        void showMessageWorkDetails(MessageWorkDetailsBean bean);

        void showMessageWorkDetailsError(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * A String userId and an int user_id are separate parameters and are both passed.
         */
        void getMessageWorkDetails(String userId, int user_id, int type);
    }
}
