/*
 * Requests a filtered, paged list with eight arguments: three Strings followed by five ints.
 * Results arrive as ListenBookTypeListBean through showBean for a first page or loadMore for a
 * further one. Each of those has a matching error callback, giving four callbacks in all.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.ListenBookTypeListBean;

public interface TsLzMoreActivityContract extends BaseContract
{
    interface Presenter
            extends BaseContract.BasePresenter<TsLzMoreActivityContract.View>
    {
        /**
         * version, type and typeId are Strings, while the filters and paging values are all ints.
         */
        void getYsTjMore(String version, String type, String typeId,
                         int soundType, int isCome, int isEnd,
                         int limit, int offset);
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
