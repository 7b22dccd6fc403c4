/*
 * Declares a View and Presenter pair with four requests: bind phone, change by code, change by old
 * password and send code. Each result has a bean callback and a Throwable callback. Some requests
 * start with version and others with token.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.ChangePsByOldPsBean;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.me.BindPhoneBean;
import com.renteren.adq.mvp.model.bean.me.ChangePsBean;

public interface ChangePsActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView{
        void showBindPhone(BindPhoneBean bindPhoneBean);

        void showBindPhoneError(Throwable error);

        void showChangePs(ChangePsBean changePsBean);

        void showChangePsError(Throwable error);

        void showChangePsByOldPs(ChangePsByOldPsBean changePsByOldPsBean);

        /**
         * The name spells Buy where showChangePsByOldPs spells By, and an implementation must
         * match it exactly.
         */
        void showChangePsBuyOldPsError(Throwable error);

        void showSendCode(SendCodeBean sendCodeBean);

        void showSendCodeError(Throwable error);

    }

    interface Presenter extends BaseContract.BasePresenter<View>{

        /**
         * uid is the only int, and phone and code are adjacent Strings.
         */
        void bindPhone(String token, int uid, String phone, String code);

        /**
         * All five parameters are Strings, with psw and passwordConfirm adjacent.
         */
        void changePs(String version, String phone, String code, String psw, String passwordConfirm);

        /**
         * Takes oldPassword, password and passwordConfirm as adjacent Strings. Swapping them still
         * compiles, so keep the order.
         */
        void changePsByOldPs(String token, int uid, String oldPassword, String password, String passwordConfirm);

        /**
         * uid is a String here but an int in bindPhone and changePsByOldPs.
         */
        void sendCode(String version, String phone, String ridForSms, String deviceId, String uid);

    }
}
