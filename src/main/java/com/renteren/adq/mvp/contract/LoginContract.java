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
        void fastLoginBean(String token, String channel, int deviceType);
        // 密码登录接口
        void psLogin(String name, String password, String channel, String token);
        //  验证码登录接口
        void codeLogin(String phone, String safecode, String channel, String token, int channelId);
        // 发送验证码接口
        void sendCode(String phoneNum, String uuid, String channel, String token, String smscode);
        // 获取问题接口
        void showQsn(String token, String phoneCommon, int page, int pageSize);
        // QQ登录接口
        void QQLogin(String openid, String token);

        void WbLogin(String openid, String token);

        /**
         * Same parameter order as MeContract.getUserInfo; both Views take NewUserInfoBean in
         * showUserInfo.
         */
        void getUserInfo(int userId, String token, int type, String icon, String nikename);

        /**
         * showYx is the only View method taking YxBean, and no matching error callback is
         * declared.
         */
        void Yx_getUser(String accid, String pass, String nikename, String icon);

        /**
         * Fourteen positional parameters, mostly Strings; the signature matches
         * MainContract.dataCollect, and no View callback is declared for its result.
         */
        void dataCollect(String user_id, int is_new, int channel_id, int device_type, String user_token, String icon, String nikename, String accid,
                         String account, String version, String ismoni, String mac, String key, String ads);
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

        void showYx(YxBean yxBean);
    }
}
