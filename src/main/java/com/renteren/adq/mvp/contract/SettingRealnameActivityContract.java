/*
 * Declares a two-request MVP pair: checkRealname submits name, id card, mobile and account
 * details, and sendAuthCode submits a code with verifyId and keyId. Each request has a bean
 * callback and a Throwable callback on the View.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.me.SendAuthCodeBean;
import com.renteren.adq.mvp.model.bean.me.SettingRealnameBean;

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
        void checkRealname(String token, int uid, String realName, String idcard, String mobile,String aliAccount);
        void sendAuthCode(String token,int uid, String verifyId, String authCode,String keyId);
    }
}
