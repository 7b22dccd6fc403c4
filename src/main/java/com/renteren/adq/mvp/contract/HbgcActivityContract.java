/*
 * Declares how a screen and its presenter talk while binding a phone, checking status, and
 * requesting, listing and ranking packets. It has every presenter method of HongBaoContract, with
 * the same parameters, and adds getHbyNotice, getHby and catchPlPacket along with their callbacks.
 * The view has a success and error pair for each request, and the list has an extra load-more
 * pair. The same value can have different types across calls, so uid and packetId must sometimes
 * be converted between int and String.
 */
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

        /**
         * Receives NewHbyInfoBean, a different type from the QhbInfoBean taken by the three Wxz
         * callbacks.
         */
        void showGetHby(NewHbyInfoBean newHbyInfoBean);

        void showGetHbyError(Throwable e);

        /**
         * showWxzHb, showJcWxzHb and showWdWxzHb all receive QhbInfoBean, so the view tells the
         * three variants apart only by which callback fires.
         */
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

        /**
         * Takes CheckHongBaoStatusBean, a different type from the CheckHbStatusBean taken by
         * showCheckHbStatus; the two similar names carry separate results.
         */
        void showHongBaoStatus(
                CheckHongBaoStatusBean checkHongBaoStatusBean);

        void showHongBaoStatusError(Throwable e);

        /**
         * A view callback that receives the reply bean, even though it shares its name with the
         * presenter's request method.
         */
        void sendRedPacketComment(SendRedPacketCommentBean sendRedPacketCommentBean);

        void sendRedPacketCommentError(Throwable e);

        void showCatchPlHb(PlCatchPacketBean plCatchPacketBean);

        void showCatchPlHbError(Throwable e);





    }

    interface Presenter extends BaseContract.BasePresenter<View> {


        /**
         * uid is an int here but a String in sendCode, so the same value needs converting
         * between the two calls.
         */
        void bindPhone(String token,
                       int uid,
                       String mobile,
                       String code);

        /**
         * Identifies the target by bookId, where getHbInfo and the getWxzHb calls use packetId.
         */
        void checkHbStatus(String version,
                           String token,
                           int uid,
                           String bookId);

        /**
         * packetId and packetType are adjacent Strings, so swapping them compiles.
         */
        void getHbInfo(String version,
                       String token,
                       int uid,
                       String packetId,
                       String packetType);
        /**
         * uid is a String here; every other method in this presenter that takes a uid uses an int.
         */
        void sendCode(String version,
                      String phone,
                      String ridForSms,
                      String deviceId,
                      String uid);


        /**
         * Takes no arguments at all, not even version, token or uid.
         */
        void getHbyNotice();

        /**
         * The user is passed as userId and token comes last, as in catchPlPacket. userId, level
         * and isBindPhone are ints and the rest are Strings.
         */
        void sendRedPacketComment(String headerVersion, String bookId,
                                  int userId, String commentText,
                                  int level,
                                  String ip,
                                  int isBindPhone,
                                  String token);




        /**
         * packetId is an int here, as in checkHongBaoStatus, while getHbInfo and the getWxzHb calls
         * take it as a String.
         */
        void getHby(String token, int uid, int packetId);

        void getWxzHb(String version, String token, int uid, String packetId);

        /**
         * choosedNum is the only parameter added to those of getWxzHb.
         */
        void getJcWxzHb(String version,
                        String token,
                        int uid,
                        String packetId,
                        int choosedNum);

        /**
         * Adds answer, bookId and posterIp, all Strings, after the four parameters it shares with
         * getWxzHb.
         */
        void getWdWxzHb(String version,
                        String token,
                        int uid,
                        String packetId,
                        String answer,
                        String bookId,
                        String posterIp);

        /**
         * offset and limit page the list. showYdHongBaoList and loadMoreList share a bean, so
         * this one method serves the first load and load-more.
         */
        void getYdHongBaoList(String version, String token, int limit, int offset, int uid);

        /**
         * Pages by limit and offset like getYdHongBaoList, but takes type instead of uid.
         */
        void getYdHongBaoRank(String version, String token, int type, int limit, int offset);

        /**
         * packetId is an int here but a String in getHbInfo and the getWxzHb calls.
         */
        void checkHongBaoStatus(String version, String token, int packetId, int uid);

        /**
         * Puts packetId before uid and token last, an order that no other method in this presenter
         * uses.
         */
        void catchPlPacket(String version, String packetId, int uid, String token);
    }
}
