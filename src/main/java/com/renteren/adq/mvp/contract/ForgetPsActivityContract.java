/*
 * Declares a password reset by mobile number. sendCode requests a code, and changePs submits a
 * code together with the new password and its confirmation. Each request has a success callback
 * and an error callback on the view.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.me.ChangePsBean;

public interface ForgetPsActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView {

        void showChangePs(ChangePsBean changePsBean);

        void showChangePsError(Throwable e);

        void showSendCode(SendCodeBean sendCodeBean);

        void showSendCodeError(Throwable e);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void changePs(String version,
                      String mobile,
                      String code,
                      String password,
                      String passwordConfirm);

        /**
         * Every parameter is a String, uid included.
         */
        void sendCode(String version,
                      String mobile,
                      String rid,
                      String deviceId,
                      String uid);
    }
}
