/*
 * Declares the login screen's contract. Its Presenter offers quick, password, SMS-code, QQ and Wb
 * logins, plus code sending, question lookup, user info, Yx_getUser and a data-collection call.
 * Most requests have a View show method taking a bean and an error method taking a Throwable.
 * Yx_getUser reports only through showYx, and dataCollect has no View method at all.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.CodeLoginBean;
import com.renteren.adq.mvp.model.bean.FastLoginBean;
import com.renteren.adq.mvp.model.bean.LoginBean;
import com.renteren.adq.mvp.model.bean.NewUserInfoBean;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.ShowQsnBean;
import com.renteren.adq.mvp.model.bean.YxBean;
import com.renteren.adq.mvp.model.bean.login.QQLoginBean;
import com.renteren.adq.mvp.model.bean.login.WbLoginBean;

public interface LoginContract extends BaseContract {

    interface Presenter extends BasePresenter<View>{
        // 快捷登录接口
        void fastLoginBean(String headerVersion, String accessToken, int type);
        // 密码登录接口
        void psLogin(String channel, String deviceid, String name, String psw);
        //  验证码登录接口
        void codeLogin(String channel, String version, String mobile, String code, int type);
        // 发送验证码接口
        void sendCode(String version, String phone, String ridForSms, String deviceId, String uid);
        // 获取问题接口
        void showQsn(String version, String token, int uid, int accessTime);
        // QQ登录接口
        void QQLogin(String accessToken, String openId);

        /**
         * Takes the same two Strings as QQLogin. Its result goes to showWbLogin.
         */
        void WbLogin(String accessToken, String openId);

        /**
         * uid comes before token here, the reverse of showQsn. isIos is an int, while androidId
         * and oaid are Strings passed last.
         */
        void getUserInfo(int uid, String token, int isIos, String androidId, String oaid);

        void Yx_getUser(String appId, String token, String timeStamp, String sign);

        /**
         * Has fourteen positional parameters, with only ip, userId and pageCode as ints. No View
         * method receives its outcome, so this contract gives the caller no way to learn whether
         * it succeeded.
         */
        void dataCollect(String version, int ip, int userId, int pageCode, String eventId, String trace, String sessionId, String phoneType,
                         String networkType, String osType, String androidId, String imei, String channel, String pageModel);
    }

    interface View extends BaseView{

        void showFastLogin(FastLoginBean loginBean);
        void showFastLoginError(Throwable e);

        void showPsLogin(LoginBean loginBean);
        void showPsLoginError(Throwable e);

        void showCodeLogin(CodeLoginBean codeLoginBean);
        void showCodeLoginError(Throwable e);

        void showSendCode(SendCodeBean sendCodeBean);
        void showSendCodeError(Throwable e);

        void showQsn(ShowQsnBean showQsnBean);
        void showQsnError(Throwable e);

        void showQQLogin(QQLoginBean qqLoginBean);
        void showQQLoginError(Throwable e);

        void showWbLogin(WbLoginBean wbLoginBean);
        void showWbLoginError(Throwable e);

        void showUserInfo(NewUserInfoBean newUserInfoBean);
        void showUserInfoError(Throwable e);

        /**
         * Has no matching error method, so a failed Yx_getUser has no View callback in this
         * contract.
         */
        void showYx(YxBean yxBean);
    }
}
