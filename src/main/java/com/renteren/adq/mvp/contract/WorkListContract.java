/*
 * Pages the work list by token and uid, with offset passed before limit. The View gets
 * WorkListBean through first-page and load-more callbacks, each with its own error callback.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.WorkListBean;

public interface WorkListContract extends BaseContract
{
    interface Presenter
            extends BaseContract.BasePresenter<WorkListContract.View>
    {
        void getWorkList(String token, int uid, int offset,
                         int limit);
    }
    interface View
            extends BaseContract.BaseView
    {
        void showWorkList(WorkListBean bean);

        void loadMoreList(WorkListBean bean);

        void showWorkListError(Throwable e);

        void loadMoreListError(Throwable e);
    }
}
