/*
 * Reads the flow settings by version alone, returning a WorkFlowBean. It also changes them for one
 * article, returning a WorkChangeBean. Each result has its own success and error callbacks.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.WorkChangeBean;
import com.renteren.adq.mvp.model.bean.authorworks.WorkFlowBean;

public interface WorkFlowActivityContract extends BaseContract
{
    interface Presenter
            extends BaseContract.BasePresenter<WorkFlowActivityContract.View>
    {
        void getFlow(String version);

        /**
         * Here token precedes version, and the six nature ints follow articleId. Swapped natures
         * still compile, so keep nature1 through nature6 in order.
         */
        void changeFlow(String token, String version, int uid, int articleId,
                        int nature1, int nature2, int nature3, int nature4,
                        int nature5, int nature6);
    }
    interface View
            extends BaseContract.BaseView
    {
        void showWorkFlow(WorkFlowBean bean);

        void showChangeFlow(WorkChangeBean bean);

        void showWorkFlowError(Throwable e);

        void showChangeFlowError(Throwable e);
    }
}
