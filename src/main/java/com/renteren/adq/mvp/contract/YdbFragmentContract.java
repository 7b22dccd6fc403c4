/*
 * Declares the View and Presenter for one list fragment: ydbHistory pages by limit and offset,
 * showYdb and loadMoreYdb both receive YdbHistoryBean, and only showYdb has an error callback.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.YdbHistoryBean;

public interface YdbFragmentContract extends BaseContract {
    interface View extends BaseContract.BaseView {
        void showYdb(YdbHistoryBean ydbHistoryBean);

        void showYdbError(Throwable throwable);

        void loadMoreYdb(YdbHistoryBean ydbHistoryBean);

    }

    interface Presenter extends BasePresenter<View> {
        void ydbHistory(String token, int uid, int limit, int offset);
    }

}
