/*
 * Declares three requests. getTokenAndId and getWxUserInfo each take a url and report back a plain
 * String, with no error callback declared for either. WxLogin alone returns a typed WxLoginBean
 * and has a matching error callback.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.login.WxLoginBean;

public interface WXEntryContract extends BaseContract {
    interface Presenter extends BaseContract.BasePresenter<WXEntryContract.View> {
        void getTokenAndId(final String url);
        void getWxUserInfo(String url);
        /**
         * All nine parameters are Strings, so a swapped authCode, openId or password still
         * compiles. Keep this order.
         */
        void WxLogin(String token,String authCode,String openId,String type,String act,String info,String userName,String password,String phoneNum);
    }

    interface View extends BaseContract.BaseView {
        void showTokenAndId(String userInfo);
        void showUserInfo(String userInfo);
        void showWxLogin(WxLoginBean bean);
        void showWxLoginError(Throwable e);
    }
}
