/*
 * Declares a View and Presenter pair for a type list and a novel list. The novel list reaches the
 * View through a show pair and a loadMore pair, and each has a Throwable variant.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.ByNovelListBean;
import com.renteren.adq.mvp.model.bean.ByTypeListBean;

public interface ByLibraryActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView{

        void showByTypeList(ByTypeListBean byTypeListBean);

        void showByTypeListError(Throwable error);

        void showByNovelList(ByNovelListBean byNovelListBean);

        void showByNovelListError(Throwable error);

        /**
         * Takes the same ByNovelListBean type as showByNovelList.
         */
        void loadMoreNovelList(ByNovelListBean byNovelListBean);

        void loadMoreNovelListError(Throwable error);

    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        /**
         * Takes no arguments.
         */
        void getByTypeList();

        /**
         * This one request feeds both showByNovelList and loadMoreNovelList. Paging goes by
         * offset, not by a page index.
         */
        void getByNovelList(String version,int uid,String token,int rgroup,String order,String sortId,
                            int limit,int offset);
    }
}
