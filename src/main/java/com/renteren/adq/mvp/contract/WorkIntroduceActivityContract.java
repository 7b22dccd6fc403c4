package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.WorkChangeBean;

public interface WorkIntroduceActivityContract extends BaseContract
{
    interface Presenter
            extends BaseContract.BasePresenter<WorkIntroduceActivityContract.View>
    {
        /**
         * Four String parameters in a row, and swapping two still compiles, so follow this order
         * at call sites.
         */
        void changeIntroduce(String userId, int workId, int status,
                             String gift, String reward, String bookName,
                             String introduce);
    }
    interface View
            extends BaseContract.BaseView
    {
        void showChangeIntroduce(WorkChangeBean bean);

        void showChangeIntroduceError(Throwable e);
    }
}
