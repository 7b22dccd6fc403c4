/*
 * Declares a rank-details request keyed by name and period. The view receives a single
 * RankDetailsBean on success, or a Throwable through showError.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.rankdetails.RankDetailsBean;

public interface AllRankContract extends BaseContract {
    interface View extends BaseView{
        void showRankDetails(RankDetailsBean rankDetail);
        void showError(Throwable e);
    }
    interface Presenter extends BasePresenter<View>{
        void getRankDetails(String name,String period);
    }
}
