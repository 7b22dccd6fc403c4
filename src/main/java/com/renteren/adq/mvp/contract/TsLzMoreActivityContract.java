package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.ListenBookTypeListBean;

public interface TsLzMoreActivityContract extends BaseContract
{
    interface Presenter
            extends BaseContract.BasePresenter<TsLzMoreActivityContract.View>
    {
        /**
         * book_ids is a single String, while the paging values, filters and type are all ints.
         */
        void getYsTjMore(String userId, String token, String book_ids,
                         int page, int pageSize, int attribute,
                         int serializedStatus, int type);
    }
    interface View
            extends BaseContract.BaseView
    {
        void showBean(ListenBookTypeListBean bean);

        void loadMore(ListenBookTypeListBean bean);

        void showBeanError(Throwable e);

        void loadMoreError(Throwable e);
    }
}
