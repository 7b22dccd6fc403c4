/*
 * Declares a paged HbListBean request. The view has separate callbacks for the first load and for
 * loadMore, and each is paired with its own error method.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.HbListBean;

public interface AllHbActivityContract extends BaseContract {
    interface View extends BaseView{
        void showHbList(HbListBean hbListBean);
        void showHbListError(Throwable e);
        void loadMore(HbListBean hbListBean);
        void loadMoreError(Throwable e);
    }
    interface Presenter extends BasePresenter<View>{
        /**
         * Same parameters, in the same order, as AllZyActivityContract.getZyList.
         */
        void getHbList(String bookId,String token,int uid,String dataType,int lastUpdate,int offset,int limit);
    }
}
