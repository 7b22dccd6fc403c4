package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.publicbean.TypeBookListBean;

public interface TypeBookActivityContract extends BaseContract {
    interface  Presenter extends BaseContract.BasePresenter<TypeBookActivityContract.View>{
        /**
         * item_type and extra are strings, while page, page_size and attribute are ints.
         */
        void getTypeBookList(String user_id,String item_type,String extra,int page,int page_size,int attribute);
    }

    interface  View extends  BaseContract.BaseView{
        void showTypeBookList(TypeBookListBean bean);
        void loadMore(TypeBookListBean bean);
        void showTypeBookListError(Throwable e);
        void loadMoreError(Throwable e);
    }
}
