/*
 * Declares a paged type-list contract whose only request, getYsTjMore, takes three Strings and
 * three ints, then limit and offset. The View has two pairs, showTypeList and loadMore, with
 * matching error methods.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.ListenBookTypeListBean;

public interface ListenBookTypeListActivityContract extends BaseContract {

    interface Presenter extends BasePresenter<View>{

        /**
         * Both show and loadMore receive the same bean type.
         */
        void getYsTjMore(String version, String type, String typeId, int soundType, int isCome, int isEnd, int limit, int offset);
    }
    interface View extends BaseView{
        void showTypeList(ListenBookTypeListBean listenBookTypeListBean);
        void showTypeListError(Throwable throwable);


        void loadMore(ListenBookTypeListBean listenBookTypeListBean);
        void loadMoreError(Throwable throwable);
    }
}
