/*
 * Declares a View and Presenter pair with three requests, and each request has a bean callback and
 * a Throwable callback on the View. All three requests take an Authorization String first.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.AuthorInfoBean;
import com.renteren.adq.mvp.model.bean.authortool.BczlBean;
import com.renteren.adq.mvp.model.bean.authortool.UpSfzBean;

import okhttp3.MultipartBody;

public interface BczlActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView{
        void showAuthorInfo(AuthorInfoBean authorInfoBean);

        void showAuthorInfoError(Throwable error);

        void showUpSfz(UpSfzBean upSfzBean);

        void showUpSfzError(Throwable error);

        void showBczl(BczlBean bczlBean);

        void showBczlError(Throwable error);

    }

    interface Presenter extends BaseContract.BasePresenter<View>{

        void getAuthorInfo(String Authorization, int UserId);

        /**
         * The file travels as an OkHttp MultipartBody.Part that the caller builds, alongside the
         * int Id and the String Name.
         */
        void upSfz(String Authorization,int Id,String Name,MultipartBody.Part file);

        /**
         * After the int UserId come twelve Strings in a row, from Sfzmc to Form. A misplaced
         * argument compiles without complaint, so keep the declared order.
         */
        void bczl(String Authorization, int UserId, String Sfzmc, String Sfzzm, String Sfzfm,
                  String Sfzcx, String Sfzxm, String Sfzid, String Phone, String BankCardName,
                  String BankCardNO, String BankName,String FromId,String Form);


    }
}
