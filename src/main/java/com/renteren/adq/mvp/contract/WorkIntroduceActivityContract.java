/*
 * Sends a single change to an article's introduction fields. The View receives a WorkChangeBean or
 * a Throwable.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.WorkChangeBean;

public interface WorkIntroduceActivityContract extends BaseContract
{
    interface Presenter
            extends BaseContract.BasePresenter<WorkIntroduceActivityContract.View>
    {
        /**
         * Four Strings follow articleId. backupName, recommandtext, intro and smLabel can be
         * swapped without a compile error, so keep this order.
         */
        void changeIntroduce(String token, int uid, int articleId,
                             String backupName, String recommandtext, String intro,
                             String smLabel);
    }
    interface View
            extends BaseContract.BaseView
    {
        void showChangeIntroduce(WorkChangeBean bean);

        void showChangeIntroduceError(Throwable e);
    }
}
