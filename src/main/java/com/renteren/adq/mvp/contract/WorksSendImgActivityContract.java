/*
 * Requests AliYunBean with no arguments. The View declares only the success callback, showAliYun,
 * with no error counterpart.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.authorworks.AliYunBean;

public interface WorksSendImgActivityContract extends BaseContract
{
    interface Presenter
            extends BaseContract.BasePresenter<WorksSendImgActivityContract.View>
    {
        void getAliYun();
    }
    interface View
            extends BaseContract.BaseView
    {
        void showAliYun(AliYunBean bean);
    }
}
