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

/**
 * Most Presenter calls pair with a show/showError method on the View; dataCollect has no View
 * counterpart declared.
 */
public interface MainContract extends BaseContract {


    interface Presenter extends BasePresenter<View>{

        void getWelcomeBean(String channel,int width,int height);

        void showSoundPage(String token, String pageName, int sex);

        void showQsn(String token, String phoneCommon, int page, int pageSize);

        void isTodaySign(String token, int userId);

        /**
         * Four positional arguments, three of them ints (page, sex, shishi); swapping them
         * compiles without error.
         */
        void showUpdate(String token, int page, int sex, int shishi);

        void getNoReadMessage(String token, int userId);

        /**
         * readId is passed separately from userId; both are ints, so their order matters.
         */
        void newHonorNotice(String token, int userId, int readId);

        /**
         * The four push calls each take pushId as a String; type is an int here and in clickPush,
         * which also takes a String typeDetail.
         */
        void getPushInfo(String channel, String pushId, int type);
        void bindPushBean(String pushId, String token, int userId);
        void unBindTagResult(String pushId, String token, int userId, String channel);
        void clickPush(String pushId, String channel, int type, String typeDetail);

        void checkUpdateBean(String token, String channel);

        void doEveryDaySign(String token, int userId);

        /**
         * Same fourteen-parameter signature as LoginContract.dataCollect; keep both in step when
         * changing one.
         */
        void dataCollect(String user_id, int is_new, int channel_id, int device_type, String user_token, String icon, String nikename, String accid, String account, String version, String ismoni, String mac, String key, String ads);
    }

    interface View extends BaseView{
        void showWelComeBean(WelcomeBean welcomeBean);

        void showWelComeBeanError(Throwable e);

        void showShowSoundPageBean(ShowSoundPageBean showSoundPageBean);

        void showShowSoundPageBeanError(Throwable e);

        void showQsn(ShowQsnBean showQsnBean);

        void showQsnError(Throwable e);

        void showIsTodaySign(IsTodaySignBean isTodaySignBean);

        void showIsTodaySignError(Throwable e);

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

        /**
         * showUpdateBean carries CheckUpdateBean, while showUpdate carries HomeShowUpdateBean; the
         * similar names belong to different requests.
         */
        void showUpdateBean(CheckUpdateBean checkUpdateBean);

        void showUpdateBeanError(Throwable e);

        void showDoEveryDaySign(DoEverySignBean doEverySignBean);

        void showDoEveryDaySignError(Throwable e);
    }
}
