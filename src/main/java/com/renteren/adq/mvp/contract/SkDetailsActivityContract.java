/*
 * Declares the paged SkDetails exchange. The Presenter requests one page by version, id, limit and
 * offset. The View receives a List of SkDetailsBean through either a first-page or a load-more
 * callback, and each of those has its own error callback.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.SkDetailsBean;

import java.util.List;

public interface SkDetailsActivityContract extends BaseContract {
    interface  Presenter extends BaseContract.BasePresenter<SkDetailsActivityContract.View>{
        void  getSkDetails(String version,
                           int limit,
                           int offset,
                           String id);
    }

    interface View extends  BaseContract.BaseView{
        void showSkDetails(List<SkDetailsBean> bean);

        void loadMore(List<SkDetailsBean> bean);

        void showSkDetailsError(Throwable e);

        void loadMoreError(Throwable e);
    }
}
