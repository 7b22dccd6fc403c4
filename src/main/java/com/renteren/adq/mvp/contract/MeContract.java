/*
 * Declares a contract for notification push info, questions, user info, SMS-code sending and phone
 * binding. Each of the five Presenter requests has a View show method taking its bean and an error
 * method taking a Throwable.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.NewUserInfoBean;
import com.renteren.adq.mvp.model.bean.NotifiPushBean;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.ShowQsnBean;
import com.renteren.adq.mvp.model.bean.me.BindPhoneBean;

public interface MeContract extends BaseContract {

    interface Presenter extends BasePresenter<View>{

        void getNotifiPush(String token, int uid);

        void showQsn(String version, String token, int uid, int accessTime);

        void getUserInfo(int uid, String token, int isIos, String androidId, String oaid);

        /**
         * uid is a String here. The result arrives on showCode, not on a method named showSendCode
         * as in LoginContract.
         */
        void sendCode(String version, String phone, String ridForSms, String deviceId, String uid);

        void bindPhone(String token, int uid, String phone, String smsCode);
    }


    interface View extends BaseView{

        void showNotifiPush(NotifiPushBean notifiPushBean);

        void showNotifiPushError(Throwable e);

        void showQsn(ShowQsnBean showQsnBean);

        void showQsnError(Throwable e);

        /**
         * The explicit public modifier changes nothing, since interface methods are implicitly
         * public.
         */
        public void showUserInfo(NewUserInfoBean newUserInfoBean);

        void showUserInfoError(Throwable e);

        void showCode(SendCodeBean sendCodeBean);
        void showCodeError(Throwable e);

        void showBindPhone(BindPhoneBean bindPhoneBean);
        void showBindPhoneError(Throwable e);
    }
}
