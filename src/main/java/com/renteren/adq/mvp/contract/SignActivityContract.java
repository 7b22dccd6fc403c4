/*
 * Declares a single-request pair in which getSignUrl takes a type string and the View receives a
 * SignBean or a Throwable.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.SignBean;

public interface SignActivityContract extends BaseContract
{
    interface View extends BaseContract.BaseView
    {
        void showSignUrl(SignBean bean);
        void showSignUrlError(Throwable t);
    }

    interface Presenter extends BasePresenter<SignActivityContract.View>
    {
        void getSignUrl(String type);
    }
}
