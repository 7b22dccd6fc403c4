/*
 * Declares a View and Presenter pair, and the Presenter's type parameter is the nested View. The
 * View has a bean callback and a Throwable callback for the recommendation result, and another
 * such pair for user info.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.NewUserInfoBean;
import com.renteren.adq.mvp.model.bean.reading.NewReadingBean;

public interface BaoYueRecommendContract extends BaseContract {
    interface View extends BaseContract.BaseView{

        void showVipMonthRecommend(NewReadingBean bean);

        void showVipMonthRecommendError(Throwable error);

        void showUserInfo(NewUserInfoBean model);

        void showUserInfoError(Throwable error);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{

        /**
         * Callers pass the app's version name.
         */
        void getVipMonthRecommend(String version);

        /**
         * uid is an int and token a String. Nothing in this contract makes either request depend
         * on the other.
         */
        void getUserInfo(int uid, String token);

    }
}
