package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.CheckHongBaoStatusBean;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.me.BindPhoneBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.CheckHbStatusBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.HbInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.QhbInfoBean;
import com.renteren.adq.mvp.model.bean.readinghongbao.YdHongbaoListBean;
import com.renteren.adq.mvp.model.bean.readinghongbao.YdHongbaoRankBean;
import com.renteren.adq.mvp.model.bean.redpacket.SendRedPacketCommentBean;

/**
 * Declares the same shared methods as HbgcActivityContract, minus the notice, getHby and
 * catchPlPacket calls.
 */
public interface HongBaoContract extends BaseContract {
    interface View extends BaseContract.BaseView {



        void showBindPhone(BindPhoneBean bindPhoneBean);

        void showBindPhoneError(Throwable e);

        void showCheckHbStatus(CheckHbStatusBean checkHbStatusBean);

        void showCheckHbStatusError(Throwable e);

        void showHbInfo(HbInfoBean hbInfoBean);

        void showHbInfoError(Throwable e);

        void showCode(SendCodeBean sendCodeBean);

        void showCodeError(Throwable e);


        void showWxzHb(QhbInfoBean qhbInfoBean);

        void showWxzHbError(Throwable e);

        void showJcWxzHb(QhbInfoBean qhbInfoBean);

        void showJcWxzHbError(Throwable e);

        void showWdWxzHb(QhbInfoBean qhbInfoBean);

        void showWdWxzHbError(Throwable e);

        void showYdHongBaoList(YdHongbaoListBean ydHongbaoListBean);

        void showYdHongBaoListError(Throwable e);

        void loadMoreList(YdHongbaoListBean ydHongbaoListMoreBean);

        void loadMoreError(Throwable e);

        void showYdHongBaoRank(YdHongbaoRankBean ydHongbaoRankBean);

        void showYdHongBaoRankError(Throwable e);

        void showHongBaoStatus(
                CheckHongBaoStatusBean checkHongBaoStatusBean);

        void showHongBaoStatusError(Throwable e);

        void sendRedPacketComment(SendRedPacketCommentBean sendRedPacketCommentBean);

        void sendRedPacketCommentError(Throwable e);





    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * languageType is an int here but a String in sendCode below.
         */
        void bindPhone(String gameCaptchaValidate,
                       int languageType,
                       String gameCaptchaType,
                       String phone);

        void checkHbStatus(String bookId,
                           String hongBaoKey,
                           int operateType,
                           String password);

        void getHbInfo(String bookId,
                       String hongBaoKey,
                       int markType,
                       String password,
                       String readTime);

        /**
         * Every parameter is a String, so a swapped argument still compiles.
         */
        void sendCode(String gameCaptchaValidate,
                      String gameCaptchaToken,
                      String languageType,
                      String phone,
                      String sendType);


        void getWxzHb(String bookId, String hongBaoKey, int markType, String password);

        void getJcWxzHb(String bookId,
                        String hongBaoKey,
                        int markType,
                        String status,
                        int weChatVipMonths);

        /**
         * Unlike getJcWxzHb, this takes password and has no weChatVipMonths. status and
         * withdrawMoney are Strings, not numbers.
         */
        void getWdWxzHb(String bookId,
                        String hongBaoKey,
                        int markType,
                        String password,
                        String rechargeGive,
                        String status,
                        String withdrawMoney);

        /**
         * showYdHongBaoList and loadMoreList share a bean, so this single method serves the first
         * load and later pages via offset and pageSize.
         */
        void getYdHongBaoList(String bookId, String hongBaoKey, int markType, int offset, int pageSize);

        void getYdHongBaoRank(String bookId, String hongBaoKey, int markType, int offset, int pageSize);

        /**
         * hongBaoType is an int here but a String in other red-packet submit calls.
         */
        void checkHongBaoStatus(String bookId, String hongBaoKey, int hongBaoType, int userId);

        /**
         * The View has a method with the same name that takes the result bean; this is the request
         * side.
         */
        void sendRedPacketComment(String bookId, String hongBaoKey,
                                  int markType, String hongBaoReview,
                                  int passageId,
                                  String recommendBook,
                                  int recommendRedPacketId,
                                  String status);
    }
}
