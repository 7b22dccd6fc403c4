/*
 * Declares a single-request pair: getAuthorInfo takes a token and an int uid, and the View
 * receives an AuthorInfoBean or a Throwable.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.AuthorInfoBean;

public interface SignAuthorInfoActivityContract extends BaseContract
{
    interface View extends BaseContract.BaseView
    {
        void showAuthorInfo(AuthorInfoBean bean);
        void showAuthorInfoError(Throwable t);
    }

    interface Presenter extends BasePresenter<SignAuthorInfoActivityContract.View>
    {
        void getAuthorInfo(String token,int uid);
    }
}
