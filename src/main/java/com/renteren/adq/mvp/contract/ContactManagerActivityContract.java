/*
 * Declares a View and Presenter pair with one request and one bean callback with a Throwable
 * counterpart.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.ContactManagerBean;

import okhttp3.MultipartBody;

public interface ContactManagerActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView{

        void showContactManager(ContactManagerBean contactManagerBean);

        void showContactManagerError(Throwable error);

    }

    interface Presenter extends BaseContract.BasePresenter<View>{

        /**
         * The caller builds the whole OkHttp MultipartBody and passes it with the token.
         */
        void getContactManager(String token, MultipartBody body);


    }
}
