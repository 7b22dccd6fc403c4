/*
 * Declares the MVP contract for a phone-binding screen. Its four Presenter requests check a code,
 * send a code, load Qsn data and bind the phone. Each is answered by a View pair made of a bean
 * callback and a Throwable callback.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.ShowQsnBean;
import com.renteren.adq.mvp.model.bean.login.SanFangBindPhoneBean;
import com.renteren.adq.mvp.model.bean.me.CheckCodeBean;

public interface QQBindPhoneActivityContract extends BaseContract {
    interface View extends BaseView {
        void showCheckCode(CheckCodeBean checkCodeBean);
        void showCheckCodeError(Throwable e);
        void showCode(SendCodeBean sendCodeBean);
        void showCodeError(Throwable e);
        void showQsn(ShowQsnBean showQsnBean);
        void showQsnError(Throwable e);
        void showSanFangBindPhone(SanFangBindPhoneBean sanFangBindPhoneBean);
        void showSanFangBindPhoneError(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * This checkCode takes the same version, phone and code as the phone-change version.
         */
        void  checkCode(String version,String phone,String code);
        /**
         * The third argument is named ridForSms here but rid in the other sendCode contracts; its
         * position, not its name, is what carries it.
         */
        void sendCode(String version,String phone,String ridForSms,String deviceId,String uid);
        /**
         * showQsn is the name of both a Presenter request and a View callback, and accessTime is
         * passed as an int.
         */
        void showQsn(String version,String token,int uid,int accessTime);
        /**
         * Every argument here is a String.
         */
        void sanFangBindPhone(String channel,String mobile,String code,String platform,String openId,String unionId,String accessToken,String password);
    }

}
