/*
 * Declares the main screen's contract. Its Presenter fetches welcome data, the sound page,
 * questions, sign-in status and the daily sign, update and check-update info, unread counts, honor
 * notices and push info. It also binds, unbinds and clicks pushes, and makes a data-collection
 * call. The View has a show method taking a bean and an error method taking a Throwable for every
 * request except dataCollect, which has no View method.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.BindPushBean;
import com.renteren.adq.mvp.model.bean.ClickPushBean;
import com.renteren.adq.mvp.model.bean.DoEverySignBean;
import com.renteren.adq.mvp.model.bean.IsTodaySignBean;
import com.renteren.adq.mvp.model.bean.NewHonorNoticeBean;
import com.renteren.adq.mvp.model.bean.PushInfoBean;
import com.renteren.adq.mvp.model.bean.ShowQsnBean;
import com.renteren.adq.mvp.model.bean.ShowSoundPageBean;
import com.renteren.adq.mvp.model.bean.UnBindTagResultBean;
import com.renteren.adq.mvp.model.bean.main.CheckUpdateBean;
import com.renteren.adq.mvp.model.bean.me.NoReadNumBean;
import com.renteren.adq.mvp.model.bean.reading.HomeShowUpdateBean;
import com.renteren.adq.mvp.model.bean.welcome.WelcomeBean;

public interface MainContract extends BaseContract {


    interface Presenter extends BasePresenter<View>{

        /**
         * width and height are ints after the version String. The result is shown by
         * showWelComeBean.
         */
        void getWelcomeBean(String version,int width,int height);

        void showSoundPage(String version, String token, int uid);

        /**
         * Same parameters as showQsn in LoginContract and MeContract.
         */
        void showQsn(String version, String token, int uid, int accessTime);

        /**
         * isTodaySign and doEveryDaySign both take only token and uid, but their results go to
         * separate pairs, showIsTodaySign and showDoEveryDaySign.
         */
        void isTodaySign(String token, int uid);

        /**
         * Four positional arguments, three of them ints (freeTime, activityTime, endTime);
         * swapping them compiles without error.
         */
        void showUpdate(String version, int freeTime, int activityTime, int endTime);

        void getNoReadMessage(String token, int uid);

        /**
         * lasttime is passed separately from uid; both are ints, so their order matters.
         */
        void newHonorNotice(String token, int uid, int lasttime);

        /**
         * The four push calls each take version and token as Strings and uid as an int;
         * clickPush also takes a String messageId.
         */
        void getPushInfo(String version, String token, int uid);
        void bindPushBean(String version, String token, int uid);
        /**
         * unBindTagResult adds a tags String after uid.
         */
        void unBindTagResult(String version, String token, int uid, String tags);
        void clickPush(String version, String token, int uid, String messageId);

        /**
         * Answers on showUpdateBean with a CheckUpdateBean, whereas the Presenter's showUpdate
         * answers on the View's showUpdate with a HomeShowUpdateBean. The two similar names lead
         * to different pairs.
         */
        void checkUpdateBean(String version, String type);

        void doEveryDaySign(String token, int uid);

        /**
         * Same fourteen parameters as LoginContract.dataCollect, and no View method receives its
         * result.
         */
        void dataCollect(String version, int ip, int userId, int pageCode, String eventId, String trace, String sessionId, String phoneType, String networkType, String osType, String androidId, String imei, String channel, String pageModel);
    }

    interface View extends BaseView{
        /**
         * View names use the WelCome capitalization, and implementers must match them exactly.
         */
        void showWelComeBean(WelcomeBean welcomeBean);

        void showWelComeBeanError(Throwable e);

        void showShowSoundPageBean(ShowSoundPageBean showSoundPageBean);

        void showShowSoundPageBeanError(Throwable e);

        void showQsn(ShowQsnBean showQsnBean);

        void showQsnError(Throwable e);

        void showIsTodaySign(IsTodaySignBean isTodaySignBean);

        void showIsTodaySignError(Throwable e);

        /**
         * Shares its name with the Presenter's showUpdate, but takes the result bean instead of
         * the request arguments.
         */
        void showUpdate(HomeShowUpdateBean showUpdateBean);

        void showUpdateError(Throwable e);

        void showNoReadMessage(NoReadNumBean noReadNumBean);

        void showNoReadMessageError(Throwable e);

        void showNewHonorNotice(NewHonorNoticeBean newHonorNoticeBean);
        void showNewHonorNoticeError(Throwable e);

        void showPushInfo(PushInfoBean pushInfoBean);
        void showPushInfoError(Throwable e);

        void showBindPush(BindPushBean bindPushBean);
        void showBindPushError(Throwable e);


        void showUnBindTagResult(UnBindTagResultBean unBindTagResultBean);
        void showUnBindTagResultError(Throwable e);

        void showClickPush(ClickPushBean clickPushBean);
        void showClickPushError(Throwable e);

        void showUpdateBean(CheckUpdateBean checkUpdateBean);

        void showUpdateBeanError(Throwable e);

        void showDoEveryDaySign(DoEverySignBean doEverySignBean);

        void showDoEveryDaySignError(Throwable e);
    }
}
