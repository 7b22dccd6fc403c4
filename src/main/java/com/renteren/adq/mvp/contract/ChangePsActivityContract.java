package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.ChangePsByOldPsBean;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.me.BindPhoneBean;
import com.renteren.adq.mvp.model.bean.me.ChangePsBean;

public interface ChangePsActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView{
        void showBindPhone(BindPhoneBean bindPhoneBean);

        void showBindPhoneError(Throwable error);

        void showChangePs(ChangePsBean changePsBean);

        void showChangePsError(Throwable error);

        void showChangePsByOldPs(ChangePsByOldPsBean changePsByOldPsBean);

        /**
         * The name is spelled showChangePsBuyOldPsError, unlike its success callback
         * showChangePsByOldPs. Implementations must use this exact name.
         */
        void showChangePsBuyOldPsError(Throwable error);

        void showSendCode(SendCodeBean sendCodeBean);

        void showSendCodeError(Throwable error);

    }

    interface Presenter extends BaseContract.BasePresenter<View>{

        void bindPhone(String Authorization, int userID, String phone, String code);

        void changePs(String Authorization, String phone, String ps, String code, String codeType);

        /**
         * Takes both ps and newPs as adjacent Strings. Swapping them still compiles, so keep the
         * order.
         */
        void changePsByOldPs(String Authorization, int userID, String phone, String ps, String newPs);

        /**
         * userID is a String here but an int in bindPhone and changePsByOldPs.
         */
        void sendCode(String Authorization, String userID, String phone, String Type, String codeType);

    }
}
