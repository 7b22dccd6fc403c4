/*
 * Declares a View and Presenter pair for sending and checking a code. Each result has a bean
 * callback and a Throwable callback.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.me.CheckCodeBean;

public interface ChangePhoneActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView{
        void showSendCode(SendCodeBean sendCodeBean);

        void showSendCodeError(Throwable error);

        /**
         * Shares its name with the Presenter's checkCode, and only the parameter types tell them
         * apart.
         */
        void checkCode(CheckCodeBean sendCodeBean);

        void checkCodeError(Throwable error);

    }

    interface Presenter extends BaseContract.BasePresenter<View>{

        /**
         * uid is a String here.
         */
        void sendCode(String version, String mobile, String rid, String deviceId, String uid);

        /**
         * All three parameters are Strings, so their order is not checked by the compiler.
         */
        void checkCode(String version, String phone, String code);


    }
}
