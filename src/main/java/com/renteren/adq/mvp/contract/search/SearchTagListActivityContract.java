/*
 * Declares a presenter that fetches a filtered page of tag search results. Its View receives a
 * SearchTagListBean through either showSearchTagList or showLoadMore, and each of these has its
 * own Throwable callback.
 */
package com.renteren.adq.mvp.contract.search;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.search.SearchTagListBean;

public interface SearchTagListActivityContract extends BaseContract {
    interface  Presenter  extends BasePresenter<View>{
        /**
         * Of the ten arguments, the seven from offset to isVip are consecutive ints, so a swapped
         * pair compiles without error; keep the declared order.
         */
        void getSearchTagList(String version,
                              String type,
                              String searchKey,
                              int offset,
                              int limit,
                              int tagType,
                              int orderKey,
                              int rgroup,
                              int isFull,
                              int isVip);
    }

    interface View extends BaseView{
        void showSearchTagList(SearchTagListBean searchTagListBean);
        void showSearchTagListError(Throwable e);
        void showLoadMore(SearchTagListBean searchTagListBean);
        void showLoadMoreError(Throwable throwable);
    }
}
