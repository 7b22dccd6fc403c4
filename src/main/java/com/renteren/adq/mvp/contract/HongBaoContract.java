/*
 * Declares how a screen and its presenter talk while binding a phone, checking status, and
 * requesting, listing and ranking packets. The presenter has eleven requests. The view has twelve
 * success and error pairs: one for each request plus a load-more pair for the list. showWxzHb,
 * showJcWxzHb and showWdWxzHb all take QhbInfoBean, so the view tells the three variants apart
 * only by which callback fires. Every method here has the same parameters as its namesake in
 * HbgcActivityContract.
 */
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

public interface HongBaoContract extends BaseContract {
    interface View extends BaseContract.BaseView {



        void showBindPhone(BindPhoneBean bindPhoneBean);

        void showBindPhoneError(Throwable e);

        /**
         * Takes CheckHbStatusBean; showHongBaoStatus below takes the separate
         * CheckHongBaoStatusBean, so the two status checks deliver distinct results.
         */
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

        /**
         * A view callback that receives the reply bean, even though it shares its name with the
         * presenter's request method.
         */
        void sendRedPacketComment(SendRedPacketCommentBean sendRedPacketCommentBean);

        void sendRedPacketCommentError(Throwable e);





    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * uid is an int here but a String in sendCode below.
         */
        void bindPhone(String token,
                       int uid,
                       String mobile,
                       String code);

        /**
         * Looks up by bookId as a String, with uid as an int.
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
         * getJcWxzHb and getWdWxzHb begin with these same four parameters in the same order.
         */
        void getWxzHb(String version, String token, int uid, String packetId);

        /**
         * Adds only choosedNum, an int, to the getWxzHb parameters.
         */
        void getJcWxzHb(String version,
                        String token,
                        int uid,
                        String packetId,
                        int choosedNum);

        /**
         * Unlike getJcWxzHb, this takes answer, bookId and posterIp, all Strings, and has no
         * choosedNum.
         */
        void getWdWxzHb(String version,
                        String token,
                        int uid,
                        String packetId,
                        String answer,
                        String bookId,
                        String posterIp);

        /**
         * showYdHongBaoList and loadMoreList share a bean, so this single method serves the first
         * load and later pages via offset and limit.
         */
        void getYdHongBaoList(String version, String token, int limit, int offset, int uid);

        /**
         * Takes type in place of uid. type, limit and offset are all ints, so a wrong order still
         * compiles.
         */
        void getYdHongBaoRank(String version, String token, int type, int limit, int offset);

        /**
         * packetId is an int here but a String in getHbInfo and the getWxzHb calls.
         */
        void checkHongBaoStatus(String version, String token, int packetId, int uid);

        /**
         * The user is passed as userId and token comes last. userId, level and isBindPhone are
         * ints and the rest are Strings.
         */
        void sendRedPacketComment(String headerVersion, String bookId,
                                  int userId, String commentText,
                                  int level,
                                  String ip,
                                  int isBindPhone,
                                  String token);
    }
}
