package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.me.BindPhoneBean;

public interface BindPhoneActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView{
        void showBindPhone(BindPhoneBean bindPhoneBean);

        void showBindPhoneError(Throwable error);

        void showCode(SendCodeBean bindPhoneBean);

        void showCodeError(Throwable error);


    }

    interface Presenter extends BaseContract.BasePresenter<View>{

        void bindPhone(String token,int userId,String mobile,String code);
        /**
         * uid is a String here but userId is an int in bindPhone, so callers convert between
         * the two.
         */
        void sendCode(String version,String mobile,String rid,String deviceId,String uid);


    }
}
