package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.CheckHongBaoStatusBean;
import com.renteren.adq.mvp.model.bean.HbyNoticeBean;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.me.BindPhoneBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.CheckHbStatusBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.HbInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.NewHbyInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.PlCatchPacketBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.QhbInfoBean;
import com.renteren.adq.mvp.model.bean.readinghongbao.YdHongbaoListBean;
import com.renteren.adq.mvp.model.bean.readinghongbao.YdHongbaoRankBean;
import com.renteren.adq.mvp.model.bean.redpacket.SendRedPacketCommentBean;

/**
 * Holds every callback and request of HongBaoContract with identical signatures, and adds
 * showHbyNotice, showGetHby and showCatchPlHb.
 */
public interface HbgcActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView {

        void showBindPhone(BindPhoneBean bindPhoneBean);

        void showBindPhoneError(Throwable e);

        void showCheckHbStatus(CheckHbStatusBean checkHbStatusBean);

        void showCheckHbStatusError(Throwable e);

        void showHbInfo(HbInfoBean hbInfoBean);

        void showHbInfoError(Throwable e);

        void showCode(SendCodeBean sendCodeBean);

        void showCodeError(Throwable e);

        void showHbyNotice(HbyNoticeBean hbyNoticeBean);

        void showHbyNoticeError(Throwable e);

        void showGetHby(NewHbyInfoBean newHbyInfoBean);

        void showGetHbyError(Throwable e);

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

        void showCatchPlHb(PlCatchPacketBean plCatchPacketBean);

        void showCatchPlHbError(Throwable e);





    }

    interface Presenter extends BaseContract.BasePresenter<View> {


        /**
         * languageType is an int here but a String in sendCode, so the same value needs converting
         * between the two calls.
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
         * All five parameters are Strings, so argument order is the only guard against swaps.
         */
        void sendCode(String gameCaptchaValidate,
                      String gameCaptchaToken,
                      String languageType,
                      String phone,
                      String sendType);


        void getHbyNotice();

        /**
         * The View declares a sendRedPacketComment of its own, taking the result bean; this one is
         * the request.
         */
        void sendRedPacketComment(String bookId, String hongBaoKey,
                                  int markType, String hongBaoReview,
                                  int passageId,
                                  String recommendBook,
                                  int recommendRedPacketId,
                                  String status);




        /**
         * hongbaoKey is an int here, while every other method in this interface takes hongBaoKey
         * as a String.
         */
        void getHby(String bookId, int hongbaoKey, int pageSize);

        void getWxzHb(String bookId, String hongBaoKey, int markType, String password);

        void getJcWxzHb(String bookId,
                        String hongBaoKey,
                        int markType,
                        String status,
                        int weChatVipMonths);

        void getWdWxzHb(String bookId,
                        String hongBaoKey,
                        int markType,
                        String password,
                        String rechargeGive,
                        String status,
                        String withdrawMoney);

        /**
         * offset and pageSize page the list. showYdHongBaoList and loadMoreList share a bean, so
         * this one method serves the first load and load-more.
         */
        void getYdHongBaoList(String bookId, String hongBaoKey, int markType, int offset, int pageSize);

        /**
         * Same parameter list as getYdHongBaoList; only the callbacks differ.
         */
        void getYdHongBaoRank(String bookId, String hongBaoKey, int markType, int offset, int pageSize);

        /**
         * userId is an int while bookId and hongBaoKey are Strings.
         */
        void checkHongBaoStatus(String bookId, String hongBaoKey, int hongBaoType, int userId);

        void catchPlPacket(String bookId, String hongBaoKey, int markType, String password);
    }
}
