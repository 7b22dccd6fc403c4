/*
 * Declares the MVP contract for a book's welfare screen: welfare and Zy info, several Hb flows,
 * buying, comments, phone binding and SMS codes. The Presenter is tied to this View by
 * BasePresenter<View>. Each of its fourteen requests has a matching View pair, made of a callback
 * that takes a typed bean and an error callback that takes a Throwable.
 */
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

public interface NovelWelfareContract extends BaseContract {

    interface View extends BaseView {
        void showBookWelfare(BookWelfareBean bookWelfareBean);
        void showBookWelfareError(Throwable throwable);

        void showZyInfo(ZyInfoBean zyInfoBean);
        void showZyInfoError(Throwable throwable);

        void showHbInfo(HbInfoBean hbInfoBean);
        void showHbInfoError(Throwable throwable);

        /**
         * showWxzHb, showJcWxzHb and showWdWxzHb all take a QhbInfoBean, so a change to that bean
         * reaches all three flows. Only the callback, not the bean type, tells which request
         * answered.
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

        /**
         * CheckHbStatusBean here and CheckHongBaoStatusBean in showHongBaoStatus are separate
         * types from separate packages. checkHbStatus feeds this one and checkHongBaoStatus feeds
         * the other.
         */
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
         * The View's sendRedPacketComment receives the result bean, while the Presenter's method
         * of the same name sends the request; the two share only a name.
         */
        void sendRedPacketComment(SendRedPacketCommentBean sendRedPacketCommentBean);
        void sendRedPacketCommentError(Throwable throwable);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * novelId is a String in these requests but bookId is an int in sendComment, so callers
         * convert between the two forms.
         */
        void getBookWelfare(String novelId,String token,int userId);

        /**
         * Most requests carry token and userId. getHbInfo also takes a packetType and getWdWxzHb
         * an answer that the caller supplies.
         */
        void getZyInfoBean(String novelId,String token,int userId,String act);

        void getHbInfo(String version,String token,int userId,String packetId,String packetType);

        void getWxzHb(String version,String token,int userId,String packetId);

        /**
         * choosedNum is passed as an int, unlike the String packetId and answer of the
         * neighbouring Hb requests.
         */
        void getJcWxzHb(String version,String token,int userId,String packetId,int choosedNum);

        void getWdWxzHb(String version,String token,int userId,String packetId,String answer,String bookId, String posterIp);

        void catchPlPacket(String version,String packetId,int userId,String token);

        /**
         * buyZyInfo takes no token. Here userId is a String rather than the int most other
         * requests use, and timestamp is a String too.
         */
        void buyZyInfo(String userId,String bookId,int signInDay,String timestamp,int payWay,boolean isMonthly);

        void checkHbStatus(String version,String token,int userId,String bookId);

        void sendComment(String userId,int bookId,String bookName,int bookType,String content,String authorid,String avatar,int paragraphIndex,String sendTime);

        /**
         * checkHongBaoStatus takes packetId and uid as ints, whereas the other Hb requests pass
         * packetId as a String.
         */
        void checkHongBaoStatus(String version,String token,int packetId,int uid);

        void bindPhone(String token,int userId,String phoneNumber,String verifycode);


        /**
         * sendCode takes no token and passes uid as a String.
         */
        void sendCode(String version,String mobile,String rid,String deviceId,String uid);

        void sendRedPacketComment(String version, String aid, int userId,String postText,int rate,String posterIp, int isBindPhone, String token);
    }

}
