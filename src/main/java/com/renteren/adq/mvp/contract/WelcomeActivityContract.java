package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.agreenment.AgreeMentInfoBean;
import com.renteren.adq.mvp.model.bean.agreenment.AgreeMentResultBean;

public interface WelcomeActivityContract extends BaseContract {
    /**
     * Unqualified View here resolves to this contract's own nested View.
     */
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getAgreeMentResult(String userId, String token, int type);

        /**
         * dataCollect has no result or error callback in View.
         */
        void dataCollect(String user_id, int item_id, int Ext, int end, String province, String city, String phoneType,
                         String isp, String wifi, String flat, String host, String coordinate, String IMSI, String MEID);

        void getAgreeMentInfo(String userId, String token, int type, String platform);

    }
    /**
     * Agreement result and agreement info each have their own success and error callback.
     */
    interface View extends BaseContract.BaseView{
        void showAgreeMentResult(AgreeMentResultBean bean);

        void showAgreeMentInfo(AgreeMentInfoBean bean);

        void showAgreeMentInfoError(Throwable e);

        void showAgreeMentResultError(Throwable e);
    }
}
