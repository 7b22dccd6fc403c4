package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.CheckHongBaoStatusBean;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.me.BindPhoneBean;
import com.renteren.adq.mvp.model.bean.read.novel.SendCommentBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.BookWelfareBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.BuyZyInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.CheckHbStatusBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.HbInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.PlCatchPacketBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.QhbInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.ZyInfoBean;
import com.renteren.adq.mvp.model.bean.redpacket.SendRedPacketCommentBean;

/**
 * Contract for the book welfare screen. Each request pairs a success callback that takes a result
 * bean with an error callback that takes the Throwable.
 */
public interface NovelWelfareContract extends BaseContract {

    interface View extends BaseView {
        void showBookWelfare(BookWelfareBean bookWelfareBean);
        void showBookWelfareError(Throwable throwable);

        void showZyInfo(ZyInfoBean zyInfoBean);
        void showZyInfoError(Throwable throwable);

        void showHbInfo(HbInfoBean hbInfoBean);
        void showHbInfoError(Throwable throwable);

        /**
         * These three callback pairs all receive the same QhbInfoBean type, one pair for each of
         * getWxzHb, getJcWxzHb and getWdWxzHb.
         */
        void showWxzHb(QhbInfoBean qhbInfoBean);
        void showWxzHbError(Throwable throwable);

        void showJcWxzHb(QhbInfoBean qhbInfoBean);
        void showJcWxzHbError(Throwable throwable);

        void showWdWxzHb(QhbInfoBean qhbInfoBean);
        void showWdWxzHbError(Throwable throwable);

        void showCatchPlHb(PlCatchPacketBean plCatchPacketBean);
        void showCatchPlHbError(Throwable throwable);

        void showBuyZy(BuyZyInfoBean buyZyInfoBean);
        void showBuyZyError(Throwable throwable);

        void showCheckHbStatus(CheckHbStatusBean checkHbStatusBean);
        void showCheckHbStatusError(Throwable throwable);

        void showSendComment(SendCommentBean sendCommentBean);
        void showSendCommentError(Throwable throwable);

        void showHongBaoStatus(CheckHongBaoStatusBean checkHongBaoStatusBean);
        void showHongBaoStatusError(Throwable throwable);

        void showBindPhone(BindPhoneBean bindPhoneBean);
        void showBindPhoneError(Throwable throwable);


        void showCode(SendCodeBean sendCodeBean);
        void showCodeError(Throwable throwable);

        /**
         * This view callback has the same name as the presenter request below, but it takes the
         * result bean rather than the request fields.
         */
        void sendRedPacketComment(SendRedPacketCommentBean sendRedPacketCommentBean);
        void sendRedPacketCommentError(Throwable throwable);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * bookId is a String in these requests but an int in sendComment, so callers convert
         * between the two forms.
         */
        void getBookWelfare(String userId,String bookId,int page);

        /**
         * Most requests carry signInDay and timestamp. getHbInfo and getWdWxzHb also take a sign
         * that the caller supplies.
         */
        void getZyInfoBean(String userId,String bookId,int signInDay,String timestamp);

        void getHbInfo(String userId,String bookId,int signInDay,String timestamp,String sign);

        void getWxzHb(String userId,String bookId,int signInDay,String timestamp);

        void getJcWxzHb(String userId,String bookId,int signInDay,String timestamp,int type);

        void getWdWxzHb(String userId,String bookId,int signInDay,String timestamp,String sign,String oldBookId, String newBookId);

        void catchPlPacket(String userId,String bookId,int signInDay,String timestamp);

        void buyZyInfo(String userId,String bookId,int signInDay,String timestamp,int payWay,boolean isMonthly);

        void checkHbStatus(String userId,String bookId,int signInDay,String timestamp);

        /**
         * sendTime is passed as a String, not a number, and paragraphIndex goes along with the
         * comment content.
         */
        void sendComment(String userId,int bookId,String bookName,int bookType,String content,String authorid,String avatar,int paragraphIndex,String sendTime);

        void checkHongBaoStatus(String userId,String bookId,int bookType,int signInDay);

        void bindPhone(String userId,int qudaoId,String phoneNum,String randomCode);


        /**
         * Same parameters as sendCode in the phone-change and QQ binding contracts.
         */
        void sendCode(String randomString,String phoneNum,String sign,String templateCode,String timestamp);

        void sendRedPacketComment(String userId, String content, int commentId,String sendTime,int status,String bookId, int signInDay, String timestamp);
    }

}
