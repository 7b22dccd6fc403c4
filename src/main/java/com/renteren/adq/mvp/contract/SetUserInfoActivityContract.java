/*
 * Declares the MVP pair for editing a user's profile and linked accounts. The View has eight
 * result kinds, each as a bean callback plus a Throwable callback. They cover profile fetch and
 * update, head image change, sending a code, phone binding, QQ and Wb binding, and unbinding.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.login.BindQQBean;
import com.renteren.adq.mvp.model.bean.login.BindWbBean;
import com.renteren.adq.mvp.model.bean.login.UnBindBean;
import com.renteren.adq.mvp.model.bean.me.BindPhoneBean;
import com.renteren.adq.mvp.model.bean.me.ChangeUserHeadBean;
import com.renteren.adq.mvp.model.bean.me.SetUserInfoBean;
import com.renteren.adq.mvp.model.bean.me.UpdateUserInfoBean;

public interface SetUserInfoActivityContract extends BaseContract
{
    interface View extends BaseContract.BaseView
    {
        void showUserInfo(SetUserInfoBean bean);
        void showUserInfoError(Throwable t);
        void showChangeUserHead(ChangeUserHeadBean bean);
        void showChangeUserHeadError(Throwable t);
        void showUpdateInfo(UpdateUserInfoBean bean);
        void showUpdateInfoError(Throwable t);
        void showCode(SendCodeBean bean);
        void showCodeError(Throwable t);
        void showBindPhone(BindPhoneBean bean);
        void showBindPhoneError(Throwable t);
        void showBindQQ(BindQQBean bean);
        void showBindQQError(Throwable t);
        void showBindWb(BindWbBean bean);
        void showBindWbError(Throwable t);
        void showUnBindThird(UnBindBean bean);
        void showUnBindThirdError(Throwable t);
    }
    interface Presenter extends BasePresenter<SetUserInfoActivityContract.View>
    {
        void getUserInfo(String token,int uid);
        void changeUserHead(String token,int uid,String base64url);
        void updateUserInfo(String token,int uid,String nickName,String mail,String qqNum,String intro);
        /**
         * uid is a String here while every other request in this Presenter takes an int uid, so
         * callers must convert it for this call.
         */
        void sendCode(String version,String phone,String ridForSms,String deviceId,String uid);
        void bindPhone(String token,int uid,String mobile,String code);
        /**
         * bindQQ passes openId and bindWb passes userId in the same third position, both Strings,
         * ahead of the int uid.
         */
        void bindQQ(String token,String accessToken,String openId,int uid);
        void bindWb(String token,String accessToken,String userId,int uid);
        /**
         * The View has one unbind callback pair, showUnBindThird and showUnBindThirdError, for
         * both unbind requests; unBindThirdTwo differs only by a trailing int issure.
         */
        void unBindThirdOne(String token,int platform,int uid);
        void unBindThirdTwo(String token, int platform, int uid, int issure);
    }

}
