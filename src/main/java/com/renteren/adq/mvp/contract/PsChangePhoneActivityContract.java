/*
 * Declares the MVP contract for changing a phone number: the Presenter sends an SMS code, checks a
 * code and submits the change. For each step the View gets either a bean or a Throwable.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.me.CheckCodeBean;
import com.renteren.adq.mvp.model.bean.me.PsChangePhoneBean;

public interface PsChangePhoneActivityContract extends BaseContract {
    interface View extends BaseView {
        void showSendCode(SendCodeBean sendCodeBean);
        void showSendCodeError(Throwable e);
        /**
         * This checkCode is a View callback that takes a CheckCodeBean, and it is distinct from
         * the Presenter's checkCode request of the same name.
         */
        void checkCode(CheckCodeBean checkCodeBean);
        void checkCodeError(Throwable e);
        void showPsChangePhone(PsChangePhoneBean psChangePhoneBean);
        void showPsChangePhoneError(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {
        void sendCode(String version, String mobile, String rid, String deviceId, String uid);
        void checkCode(String version,String phone,String code);
        void psChangePhone(String token,int uid,String pwd,String mobile,String code);
    }
}
