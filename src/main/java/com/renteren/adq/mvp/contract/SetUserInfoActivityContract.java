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

/**
 * Each presenter request has a bean callback and a Throwable callback. bindQQ and bindWb take
 * identical parameter lists.
 */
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
        /**
         * The View's single unbind pair below is the only result path declared for both
         * unBindThirdOne and unBindThirdTwo.
         */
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
        void getUserInfo(String userId,int authorId);
        void changeUserHead(String userId,int latitude,String longitude);
        void updateUserInfo(String userId,int latitude,String longitude,String response_data,String response_data1,String usingOpenApp);
        void sendCode(String smsCode,String type,String cat,String __biz,String mobile);
        /**
         * mobile and code are Strings here, so no numeric conversion is needed before the call.
         */
        void bindPhone(String userId,int authorId,String mobile,String code);
        void bindQQ(String type,String code,String content2,int period);
        void bindWb(String type,String code,String content2,int period);
        void unBindThirdOne(String userId,int authorId,int latitude);
        void unBindThirdTwo(String bookId, int status, int latitude, int longitude);
    }

}
