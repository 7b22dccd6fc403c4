/*
 * Declares fetching author info and submitting a withdrawal. Each request is answered through a
 * success callback and an error callback on the view.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.ApplyWithdrawalBean;
import com.renteren.adq.mvp.model.bean.authortool.SytxAuthorInfoBean;

public interface ApplyWithdrawalActivityContract extends BaseContract {
    interface View extends BaseView{
        void showSyTxAuthorInfo(SytxAuthorInfoBean sytxAuthorInfoBean);
        void showSyTxAuthorInfoError(Throwable e);
        void showApplyWithdrawl(ApplyWithdrawalBean applyWithdrawalBean);
        void showApplyWithdrawlError(Throwable e);
    }
    interface Presenter extends BasePresenter<View>{
        /**
         * Takes no token. userId is a String, followed by two adjacent ints.
         */
        void getSyTxAuthorInfo(String userId,int accountCycle , int status);
        /**
         * payAlipay and applyBalance are adjacent ints, so swapping them still compiles.
         */
        void applyWithdrawal(String userName,int payAlipay,int applyBalance ,String realName);
    }
}
