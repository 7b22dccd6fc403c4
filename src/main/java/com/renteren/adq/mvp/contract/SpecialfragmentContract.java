/*
 * Requests one page of SpecialBean by token, uid, limit, offset and a String sort. The View splits
 * the results into a first-page callback and a load-more callback, and gives each of them a
 * separate error callback.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.collection.SpecialBean;

public interface SpecialfragmentContract extends BaseContract {
    interface Presenter extends BaseContract.BasePresenter<SpecialfragmentContract.View> {
        void getSpecial(String token, int uid, int limit, int offset, String sort);
    }

    interface View extends BaseContract.BaseView {
        void showSpecial(SpecialBean specialBean);

        void loadMore(SpecialBean specialBean);

        void showSpecialError(Throwable e);

        void loadMoreError(Throwable e);
    }
}
