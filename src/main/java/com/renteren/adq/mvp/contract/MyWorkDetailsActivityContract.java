/*
 * Declares a single request by token, uid and workId, whose outcome reaches the View either as a
 * MessageWorkDetailsBean or as a Throwable.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.MessageWorkDetailsBean;

public interface MyWorkDetailsActivityContract extends BaseContract {
    interface View extends BaseView {
        void showMessageWorkDetails(MessageWorkDetailsBean bean);

        void showMessageWorkDetailsError(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {
        void getMessageWorkDetails(String token, int uid, int workId);
    }
}
