/*
 * Declares the View and Presenter for a filtered, paged list and a type lookup. Both requests take
 * version and partition as their first two arguments.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.ZhuanQuTypeBean;
import com.renteren.adq.mvp.model.bean.yuedu.YdLibraryBean;

public interface ZqAllContract extends BaseContract {
    interface View extends BaseContract.BaseView {
        void showZqList(YdLibraryBean ydLibraryBean);

        void showZqListError(Throwable throwable);

        /**
         * loadMore and showZqList both receive YdLibraryBean but have separate error callbacks, so
         * the two failures reach the View through different methods.
         */
        void loadMore(YdLibraryBean ydLibraryBean);

        void loadMoreError(Throwable throwable);


        void showZhuanQuType(ZhuanQuTypeBean zhuanQuTypeBean);

        void showZhuanQuTypeError(Throwable throwable);


    }

    interface Presenter extends BasePresenter<View> {
        /**
         * All filters are passed as Strings; only limit and offset are ints.
         */
        void getZqList(String version, String partition, String sortId, String fullFlag, String paymentStatus,String order, String sort, int limit, int offset);

        void getZhuanQuType(String version, String partition);
    }
}
