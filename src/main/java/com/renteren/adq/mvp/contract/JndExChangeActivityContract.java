/*
 * Declares a role request and a paged history. The first and later history pages share
 * JndHistoryBean but arrive at showHistory or loadMoreHistory, and one showHistoryError serves
 * both.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.JndHistoryBean;
import com.renteren.adq.mvp.model.bean.JndUseRoleBean;

public interface JndExChangeActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView {
        void showJndUseRole(JndUseRoleBean jndUseRoleBean);

        void showJndUseRoleError(Throwable e);

        void showHistory(JndHistoryBean jndHistoryBean);

        void loadMoreHistory(JndHistoryBean jndHistoryMoreBean);

        void showHistoryError(Throwable e);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * version and type are both Strings, so swapping them compiles.
         */
        void jndUseRole(String version, String type);

        void jndHistory(String token, int uid, int limit, int offset);
    }
}
