package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.me.SendAuthCodeBean;
import com.renteren.adq.mvp.model.bean.me.SettingRealnameBean;

/**
 * Sending the auth code and checking the real name report back through separate success and
 * failure callbacks.
 */
public interface SettingRealnameActivityContract extends BaseContract
{
    interface View extends BaseContract.BaseView
    {
        void showSendAuthCode(SendAuthCodeBean bean);
        void showSendAuthCodeError(Throwable t);
        void showRealnameCheck(SettingRealnameBean bean);
        void showRealnameCheckError(Throwable t);
    }

    interface Presenter extends BasePresenter<SettingRealnameActivityContract.View>
    {
        void checkRealname(String real_name, int id_card, String mobile, String cat, String __biz,String smsCode);
        void sendAuthCode(String smsCode,int type, String cat, String __biz,String mobile);
    }
}
