/*
 * Requests rank details by a String name and a String period. The View receives a RankDetailsBean,
 * or on failure a Throwable in the generically named showError.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.rankdetails.RankDetailsBean;

public interface WeekRankContract extends BaseContract {
    interface Presenter extends BaseContract.BasePresenter<WeekRankContract.View> {
        void getRankDetails(String name, String period);
    }

    interface View extends BaseContract.BaseView {
        void showRankDetails(RankDetailsBean bean);

        void showError(Throwable e);

    }
}
