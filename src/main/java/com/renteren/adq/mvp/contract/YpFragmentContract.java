package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.YpHistoryBean;

public interface YpFragmentContract extends BaseContract {
    interface View extends BaseContract.BaseView {
        void showYp(YpHistoryBean ypHistoryBean);

        void showYpError(Throwable throwable);

        /**
         * Receives later pages; unlike showYp it has no matching error callback.
         */
        void loadMoreYp(YpHistoryBean ypHistoryBean);

    }

    interface Presenter extends BasePresenter<View> {
        void ypHistory(String token, int uid, int limit, int offset);
    }
}
