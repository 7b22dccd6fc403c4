/*
 * Declares a View and Presenter pair with one paged request. The View has two bean callbacks but
 * one error callback.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.CbHistoryBean;

public interface CbFragmentContract extends BaseContract {
    interface View extends BaseContract.BaseView{

        void showCb(CbHistoryBean cbHistoryBean);

        void showCbError(Throwable error);

        void loadMoreCb(CbHistoryBean cbHistoryBean);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        /**
         * Pages by PageIndex and PageSize, not by offset.
         */
        void cbHistory(String Authorization,int userID,int PageIndex,int PageSize);
    }
}
