/*
 * Declares a screen that loads the available types with getHongBaoType and then submits through
 * one of three submit methods, each with its own success and error callback. All three submit
 * replies arrive as SubmitHongBaoBean, so the view tells them apart only by which callback fires.
 * Every submit takes bookId, a password and the two gameCaptcha values.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.HongBaoTypeBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.SubmitHongBaoBean;

public interface FhbActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView {

        void showHongBaoType(HongBaoTypeBean hongBaoTypeBean);

        void showHongBaoTypeError(Throwable e);

        void showPtAndPl(SubmitHongBaoBean submitHongBaoBean);

        void showPtAndPlError(Throwable e);

        void showWd(SubmitHongBaoBean submitHongBaoBean);

        void showWdError(Throwable e);

        void showJc(SubmitHongBaoBean submitHongBaoBean);

        void showJcError(Throwable e);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * Only this request carries version, token and uid; none of the three submit methods takes
         * them.
         */
        void getHongBaoType(String version, String token, int uid, String bookId);

        /**
         * readTime is passed as a String here.
         */
        void submitPtAndPlHongBao(String bookId,
                                  String hongBaoType,
                                  int sendNum,
                                  String gameCaptchaValidate,
                                  String gameCaptchaToken,
                                  String hongBaoKey,
                                  String password,
                                  String readTime,
                                  String status);

        /**
         * Shares most fields with submitPtAndPlHongBao but in a different order: passWord and
         * readTime come before the captcha values. It has no hongBaoKey and adds leaveId and
         * withdrawMoney. Nearly all of these are Strings, so a field put in the wrong position
         * still compiles.
         */
        void submitWdHongBao(String bookId,
                             String hongBaoType,
                             int sendNum,
                             String passWord,
                             String readTime,
                             String gameCaptchaValidate,
                             String gameCaptchaToken,
                             String leaveId,
                             String withdrawMoney,
                             String status);

        /**
         * hongBaoType is an int here, while the other two submits take it as a String. There is no
         * sendNum, readTime or status, and the remaining settings are all Strings.
         */
        void submitJcHongBao(String bookId,
                             String passWord,
                             int hongBaoType,
                             String gameCaptchaValidate,
                             String gameCaptchaToken,
                             String bargain,
                             String bookFollow,
                             String vipCharita,
                             String vipDuration,
                             String vipInterval,
                             String yyCharita);
    }
}
