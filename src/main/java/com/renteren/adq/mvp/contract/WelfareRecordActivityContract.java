/*
 * Pages the welfare record history by token, uid, limit and offset. The first-page and load-more
 * callbacks share WelfareRecordBean, but only one error callback is declared. The View therefore
 * cannot tell a failed first page from a failed further page by callback alone.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.WelfareRecordBean;

public interface WelfareRecordActivityContract extends BaseContract
{
    interface Presenter
            extends BaseContract.BasePresenter<WelfareRecordActivityContract.View>
    {
        void getWelfareRecordHistory(String token, int uid, int limit,
                                     int offset);
    }
    interface View
            extends BaseContract.BaseView
    {
        void showWelfareRecordHistory(WelfareRecordBean bean);

        void loadMore(WelfareRecordBean bean);

        void showWelfareRecordHistoryError(Throwable e);
    }
}
