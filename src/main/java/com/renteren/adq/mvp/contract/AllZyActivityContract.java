/*
 * Declares a paged ZyListBean request with the same shape as AllHbActivityContract. The view has a
 * first-load callback and a loadMore callback, and each is paired with an error method.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.ZyListBean;

public interface AllZyActivityContract extends BaseContract {
    interface View extends BaseView{
        void showZyList(ZyListBean zyListBean);
        void showZyListError(Throwable e);
        void loadMore(ZyListBean zyListBean);
        void loadMoreError(Throwable e);
    }
    interface Presenter extends BasePresenter<View>{
        /**
         * Matches AllHbActivityContract.getHbList argument for argument.
         */
        void getZyList(String bookId,String token,int uid,String dataType,int lastUpdate,int offset,int limit);
    }
}
