/*
 * Pages system news for a user by token and uid. The View receives SystemNewsBean through separate
 * first-page and load-more callbacks, and each of those has its own error callback.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.SystemNewsBean;

public interface SystemNewsContract extends BaseContract {
    interface  Presenter extends BaseContract.BasePresenter<SystemNewsContract.View>{
        /**
         * Here offset comes before limit, as in getWorkList but unlike getSkDetails. Both are
         * ints, so swapping them still compiles.
         */
        void getSystemNews(String token,
                           int uid,
                           int offset,
                           int limit);
    }

    interface  View extends  BaseContract.BaseView{
        void showSystemNews(SystemNewsBean bean);
        void loadMoreSystemNews(SystemNewsBean bean);
        void showSystemNewsError(Throwable e);
        void loadMoreSystemNewsError(Throwable e);
    }
}
