/*
 * Declares four requests: a paged info lookup, two payment orders, and dataCollect. aliPay and
 * wxPay share an identical signature. dataCollect is the only request with no matching callback on
 * the view.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.adapter.recharge.AliPayBean;
import com.renteren.adq.mvp.model.adapter.recharge.WxPayBean;
import com.renteren.adq.mvp.model.bean.cbrecharge.ByInfoBean;

public interface BYRechargeActivityContract extends BaseContract {
    interface View extends BaseView{
        void showByInfo(ByInfoBean byInfoBean);
        void showByInfoError(Throwable e);
        void showAliPay(AliPayBean aliPayBean);
        void showAliPayError(Throwable e);
        void showWxPay(WxPayBean wxPayBean);
        void showWxPayError(Throwable e);
    }
    interface Presenter extends BasePresenter<View>{
        void getByInfo(int type,String name,int start,int sort,String bookId);
        void aliPay(String paramType,int payType,int rechargeNum,String ip,int phoneType);
        void wxPay(String paramType,int payType, int rechargeNum, String ip,int phoneType);
        /**
         * Takes fourteen positional arguments, eleven of them Strings, so a misplaced String still
         * compiles. payType is a String here but an int in aliPay and wxPay.
         */
        void dataCollect(String bookId,int rechargeId,int rechargeNum,int afterRecord,String payType,String payChannel,String afterChannel,String chongTypeId,String ip,String agreeHenqi,String rmuhU,String coinType,String activityChannel,String factory);
    }
}
