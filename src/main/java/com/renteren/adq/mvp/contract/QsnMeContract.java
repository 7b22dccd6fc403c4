package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.NewUserInfoBean;

public interface QsnMeContract extends BaseContract {
    interface View extends BaseView {
        void showUserInfo(NewUserInfoBean newUserInfoBean);
        void showUserInfoError(Throwable throwable);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * uid is an int and token a String, in that order.
         */
        void getUserInfo(int uid,String token);
    }
}
