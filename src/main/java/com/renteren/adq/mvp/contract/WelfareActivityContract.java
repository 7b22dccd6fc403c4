/*
 * Fetches welfare tips with no arguments, so the request is neither paged nor keyed by user. The
 * View receives either a WelfareTipsBean or a Throwable.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.WelfareTipsBean;

public interface WelfareActivityContract extends BaseContract
{
    interface Presenter
            extends BaseContract.BasePresenter<WelfareActivityContract.View>
    {
        void getWelfareTips();
    }
    interface View
            extends BaseContract.BaseView
    {
        void showWelfareTips(WelfareTipsBean bean);

        void showWelfareTipsError(Throwable e);
    }
}
