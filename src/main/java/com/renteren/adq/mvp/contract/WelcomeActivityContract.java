/*
 * Declares three requests. The agreement result and the agreement info each return a bean to their
 * own success and error callbacks. dataCollect has no View callback at all, so nothing in this
 * contract reports whether it succeeded or failed.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.agreenment.AgreeMentInfoBean;
import com.renteren.adq.mvp.model.bean.agreenment.AgreeMentResultBean;

public interface WelcomeActivityContract extends BaseContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getAgreeMentResult(String version, String token, int uid);

        /**
         * version is followed by three ints (ip, userId, pageCode) and then ten Strings in a row.
         * Any swap within the ints or within the Strings still compiles, so match this order
         * exactly.
         */
        void dataCollect(String version, int ip, int userId, int pageCode, String eventId, String trace, String sessionId,
                         String phoneType, String networkType, String osType, String androidId, String imei, String channel, String pageModel);

        void getAgreeMentInfo(String version, String token, int uid, String type);

    }
    interface View extends BaseContract.BaseView{
        void showAgreeMentResult(AgreeMentResultBean bean);

        void showAgreeMentInfo(AgreeMentInfoBean bean);

        void showAgreeMentInfoError(Throwable e);

        void showAgreeMentResultError(Throwable e);
    }
}
