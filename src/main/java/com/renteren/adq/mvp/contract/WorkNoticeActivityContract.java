/*
 * Changes one article's notice text for a user. The result arrives as a WorkChangeBean, or a
 * failure as a Throwable.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.WorkChangeBean;

public interface WorkNoticeActivityContract extends BaseContract
{
    interface Presenter
            extends BaseContract.BasePresenter<WorkNoticeActivityContract.View>
    {
        void changeNotice(String token, int uid, int articleId, String notice);
    }
    interface View
            extends BaseContract.BaseView
    {
        void showChangeNotice(WorkChangeBean bean);

        void showChangeNoticeError(Throwable e);
    }
}
