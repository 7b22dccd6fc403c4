package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookAuditionBean;

public interface ListenBookAuditionContract extends BaseContract {
    interface View extends BaseContract.BaseView {

        void showAudition(ListenBookAuditionBean listenBookAuditionBean);

        void showAuditionError(Throwable e);

        void loadMore(ListenBookAuditionBean listenBookAuditionBean);

        void loadMoreError(Throwable e);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * Takes limit and offset for paging. showAudition and loadMore share a bean, so
         * this one method serves both first and later pages.
         */
        void getListenBookAudition(String version, int lastUpdate, String token, int limit, int offset);
    }
}
