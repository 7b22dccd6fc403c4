package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.rankdetails.RankDetailsBean;

public interface MonthRankContract extends BaseContract {
    interface Presenter extends BasePresenter<View>{
        /**
         * name and period are Strings, as in the other rank contracts' getRankDetails.
         */
        void getRankDetails(String name,String period);
    }
    interface View extends BaseView{
        void showRankDetails(RankDetailsBean rankDetailsBean);
        void showError(Throwable e);
    }
}
