/*
 * Declares the MVP contract for rankings. It has two requests without arguments, one for rank data
 * and one for the title list, and each has a success callback and an error callback.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.RankBean;
import com.renteren.adq.mvp.model.bean.RankListTitleBean;

public interface RankContract extends BaseContract {
    interface View extends BaseView {
        void showRank(RankBean rank);
        void showError(Throwable throwable);
        void showRankTitleList(RankListTitleBean listBean);
        void showRankTitleListError(Throwable throwable);
    }

    interface Presenter extends BasePresenter<View> {
        void getRank();
        void getRankTitleList();
    }
}
