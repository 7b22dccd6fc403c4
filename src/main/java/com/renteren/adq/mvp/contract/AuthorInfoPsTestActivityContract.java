/*
 * Declares a password check and an author-info request. Each has a success callback and an error
 * callback on the view.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.AuthorInfoPsTestBean;
import com.renteren.adq.mvp.model.bean.CheckPsBean;

public interface AuthorInfoPsTestActivityContract extends BaseContract {
    interface View extends BaseView{
        void showAuthorInfoPsTest(AuthorInfoPsTestBean authorInfoPsTestBean);
        /**
         * Unlike the other error callbacks in these contracts, this one takes no Throwable, so the
         * view is not told the cause of the failure.
         */
        void showAuthorInfoPsTestError();
        void showCheck(CheckPsBean checkPsBean);
        void showCheckError(Throwable e);
    }
    interface Presenter extends BasePresenter<View>{
        void checkPsBean(int uid,String password);
        void getAuthorInfoPsTest(int type,String pass,String phone);
    }
}
