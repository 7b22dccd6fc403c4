/*
 * Reads a work's setting by authorId and novelId, then writes it by uid and articleId. The read
 * returns WorkSettingBean and the write returns ChangeWorkSettingBean, each with its own success
 * and error callbacks.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.authorworks.ChangeWorkSettingBean;
import com.renteren.adq.mvp.model.bean.authorworks.WorkSettingBean;

public interface WorksSettingActivityContract extends BaseContract
{
    interface Presenter
            extends BaseContract.BasePresenter<WorksSettingActivityContract.View>
    {
        /**
         * Only token and the two int ids are sent. The three text fields are returned in
         * WorkSettingBean rather than passed.
         */
        void getWorkSetting(String token, int authorId, int novelId);

        /**
         * novelBg, novelRole and novelOutline are three Strings in a row, and swapping them still
         * compiles, so keep this order.
         */
        void changeWorkSetting(String token, int uid, int articleId,
                               String novelBg, String novelRole,
                               String novelOutline);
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
