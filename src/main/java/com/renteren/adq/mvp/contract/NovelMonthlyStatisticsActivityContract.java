package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.authorworks.MonthlyStatisticsBean;

public interface NovelMonthlyStatisticsActivityContract extends BaseContract {
    interface View extends BaseView {
        void showMonthlyStatistics(MonthlyStatisticsBean bean);

        void showMonthlyStatisticsError(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * uid and articleId are plain ints, and the interface sets no range for either.
         */
        void getMonthlyStatistics(String token, int uid, int articleId);
    }
}
