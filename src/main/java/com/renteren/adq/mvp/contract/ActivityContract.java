/*
 * Declares a paged activity request that takes limit, offset and token. The view has one callback
 * for the first load and another for loading more, and each has its own error method.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.ActivityBean;

public interface ActivityContract extends BaseContract {
    interface View extends BaseView{
        void showActivity(ActivityBean activityBean);
        void showError(Throwable e);
        void loadMore(ActivityBean activityBean);
        void loadMoreError(Throwable e);
    }
    interface Presenter extends BasePresenter<View>{
        void getActivity(int limit, int offset, String token);
    }
}
