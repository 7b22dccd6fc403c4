/*
 * Pages tjpHistory by token, uid, limit and offset. The unqualified View in the Presenter's bound
 * resolves to this contract's own nested View. That View has a first-page and a load-more callback
 * but only one error callback, so the two paths share it.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.TjpHistoryBean;

public interface TjpFragmentContract extends BaseContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void tjpHistory(String token, int uid, int limit, int offset);
    }

    interface View extends BaseContract.BaseView {
        void showTjp(TjpHistoryBean bean);

        void loadMoreTjp(TjpHistoryBean bean);

        void showTjpError(Throwable e);

    }
}
