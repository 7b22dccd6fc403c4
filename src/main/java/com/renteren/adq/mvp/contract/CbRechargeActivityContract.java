/*
 * Declares a View and Presenter pair with four requests. Info and two payment results each have a
 * bean callback and a Throwable callback, but dataCollect has no View callback. The payment beans
 * come from the model.adapter.recharge package.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.adapter.recharge.AliPayBean;
import com.renteren.adq.mvp.model.adapter.recharge.WxPayBean;
import com.renteren.adq.mvp.model.bean.cbrecharge.CbInfoBean;

public interface CbRechargeActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView{

        void showCbInfo(CbInfoBean cbInfoBean);

        void showCbInfoError(Throwable error);

        void showWxPay(WxPayBean wxPayBean);

        void showWxPayError(Throwable error);

        void showAliPay(AliPayBean aliPayBean);

        void showAliPayError(Throwable error);


    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void getCbInfo(int userID,String usId,int channelId,int login,String AWord);

        /**
         * wxPay and aliPay have identical parameter lists.
         */
        void wxPay(String sign,int uid,int goodsId,String AWord,int Ptype);

        void aliPay(String sign,int uid,int goodsId,String AWord,int Ptype);

        /**
         * Takes fourteen parameters. Only channelId, portalId and isPortalId are ints, and the
         * rest are Strings.
         */
        void dataCollect(String usId,int channelId,int portalId,int isPortalId,String versionName,String location,
                         String AWord,String mac,String imei,String netType,String spcode,String model,
                         String osVersion,String appFrom);
    }
}
