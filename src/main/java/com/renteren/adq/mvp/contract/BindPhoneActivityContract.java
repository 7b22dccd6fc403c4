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

        void bindPhone(String Authorization,int userID,String phone,String code);
        /**
         * userID is a String here but an int in bindPhone, so callers convert between the two.
         */
        void sendCode(String Authorization,String userID,String phone,String Type,String codeType);


    }
}
