/*
 * Requests a page of TypeBookListBean filtered by sortid, free, full and rgroupid. The View
 * receives first-page and load-more results separately, and each has its own error callback so the
 * two failures stay distinct.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.publicbean.TypeBookListBean;

public interface TypeBookActivityContract extends BaseContract {
    interface  Presenter extends BaseContract.BasePresenter<TypeBookActivityContract.View>{
        /**
         * sortid, free and full are strings, while rgroupid, limit and offset are ints.
         */
        void getTypeBookList(String sortid,String free,String full,int rgroupid,int limit,int offset);
    }

    interface  View extends  BaseContract.BaseView{
        void showTypeBookList(TypeBookListBean bean);
        void loadMore(TypeBookListBean bean);
        void showTypeBookListError(Throwable e);
        void loadMoreError(Throwable e);
    }
}
