package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.WorkChangeBean;
import com.renteren.adq.mvp.model.bean.authorworks.WorkFlowBean;

public interface WorkFlowActivityContract extends BaseContract
{
    interface Presenter
            extends BaseContract.BasePresenter<WorkFlowActivityContract.View>
    {
        void getFlow(String userId);

        /**
         * Ten int arguments in a row, and two swapped ones still compile, so keep this exact order
         * at call sites.
         */
        void changeFlow(String userId, String token, int status, int isSign,
                        int type, int paidStatus, int limit, int sigPrice,
                        int isPaid, int workId);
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
