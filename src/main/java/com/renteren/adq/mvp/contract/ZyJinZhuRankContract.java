package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.rankdetails.zyrank.ZyRankBean;

public interface ZyJinZhuRankContract extends BaseContract {
    interface View extends BaseContract.BaseView {
        void showZyRank(ZyRankBean zyRankBean);


        void showZyRankError(Throwable throwable);

    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Unlike the other requests, this one takes no userId, only rankType, limitTime and a
         * token.
         */
        void getZyRank(int rankType, int limitTime, String token);
    }

}
