package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.ShowQsnBean;
import com.renteren.adq.mvp.model.bean.login.SanFangBindPhoneBean;
import com.renteren.adq.mvp.model.bean.me.CheckCodeBean;

/**
 * Contract for binding a phone after a third-party login: sending and checking codes, a Qsn
 * lookup, and the final bind.
 */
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
         * This checkCode takes a timestamp and no userId, unlike the phone-change version.
         */
        void  checkCode(String phoneNum,String randomCode,String timestamp);
        void sendCode(String randomString,String phoneNum,String sign,String templateCode,String timestamp);
        void showQsn(String userId,String bookId,int type,int qudaoId);
        /**
         * Every argument here is a String, signInDay included, although signInDay is an int
         * elsewhere.
         */
        void sanFangBindPhone(String randomCode,String authorId,String shareType,String phoneNum,String headImg,String signInDay,String unionId,String timestamp);
    }

}
