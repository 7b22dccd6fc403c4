/*
 * Declares a View and Presenter pair with one rank request and one bean callback with a Throwable
 * counterpart.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.rankdetails.RankDetailsBean;

public interface DayRankContract extends BaseContract {
    interface View extends BaseContract.BaseView{

        void showRankDetails(RankDetailsBean rankDetailsBean);

        /**
         * This is the only error callback in this contract, and it uses the generic name
         * showError.
         */
        void showError(Throwable error);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{

        /**
         * Both name and period are Strings.
         */
        void getRankDetails(String name,String period);
    }
}
