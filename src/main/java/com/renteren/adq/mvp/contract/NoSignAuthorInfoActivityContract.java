package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.AuthorInfoBean;
import com.renteren.adq.mvp.model.bean.ChangeEditorBean;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.authortool.UpSfzBean;

import okhttp3.MultipartBody;

public interface NoSignAuthorInfoActivityContract extends BaseContract {
    interface View extends BaseView {
        void showAuthorInfo(AuthorInfoBean bean);

        void showAuthorInfoError(Throwable e);

        void showSendCode(SendCodeBean bean);

        void showSendCodeError(Throwable e);

        void showUpSfz(UpSfzBean bean);

        void showUpSfzError(Throwable e);

        void showChangeAuthorInfo(ChangeEditorBean bean);

        void showChangeAuthorInfoError(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * A String token and an int uid are both passed.
         */
        void getAuthorInfo(String token, int uid);

        /**
         * Takes no token. Every argument is a String, so order is not checked by the compiler.
         */
        void sendCode(String version, String phone, String ridForSms, String deviceId, String uid);

        /**
         * Sends one MultipartBody.Part, with idName passed as a separate String.
         */
        void upSfz(String token, int uid, String idName, MultipartBody.Part file);

        /**
         * Every parameter except gender is a String, so a swapped pair still compiles. Match each
         * argument by name.
         */
        void changeAuthorInfo(String userId, String email, int gender, String name, String id, String phone, String sms_code, String address, String qq, String privotal_card, String bank_account, String bank_code, String bank_branch, String emergency_contact, String emergency_phone, String desc, String sms_uuid);
    }
}
