package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.rankdetails.RankDetailsBean;

public interface MonthRankContract extends BaseContract {
    interface Presenter extends BasePresenter<View>{
        /**
         * page is a String here, unlike the int page used by the other contracts.
         */
        void getRankDetails(String token,String page);
    }
    interface View extends BaseView{
        void showRankDetails(RankDetailsBean rankDetailsBean);
        void showError(Throwable e);
    }
}
