package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.JndHistoryBean;

public interface JndFragmentContract extends BaseContract {
    interface View extends BaseContract.BaseView {
        void showHistory(JndHistoryBean jndHistoryBean);

        void loadMoreHistory(JndHistoryBean jndHistoryMoreBean);

        void showHistoryError(Throwable e);
    }

    /**
     * Same jndHistory signature as JndExChangeActivityContract; uid, limit and offset are all
     * ints, so their order matters.
     */
    interface Presenter extends BaseContract.BasePresenter<View> {

        void jndHistory(String token, int uid, int limit, int offset);
    }
}
