package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.authorworks.ChangeWorkSettingBean;
import com.renteren.adq.mvp.model.bean.authorworks.WorkSettingBean;

/**
 * Fetch and change each have separate success and error callbacks.
 */
public interface WorksSettingActivityContract extends BaseContract
{
    interface Presenter
            extends BaseContract.BasePresenter<WorksSettingActivityContract.View>
    {
        void getWorkSetting(String user_id, int flag, int item_id);

        /**
         * authorName, Short and Intro are three Strings in a row, and swapping them still
         * compiles, so keep this order.
         */
        void changeWorkSetting(String uid, int flag, int item_id,
                               String authorName, String Short,
                               String Intro);
    }
    interface View
            extends BaseContract.BaseView
    {
        void showWorkSetting(WorkSettingBean bean);

        void showChangeWorkSetting(ChangeWorkSettingBean bean);

        void showWorkSettingError(Throwable e);

        void showChangeWorkSettingError(Throwable e);
    }
}
