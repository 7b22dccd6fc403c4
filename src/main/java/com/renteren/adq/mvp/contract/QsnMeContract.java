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
         * userId is an int here, while most other contracts pass it as a String.
         */
        void getUserInfo(int userId,String qsnNovelId);
    }
}
