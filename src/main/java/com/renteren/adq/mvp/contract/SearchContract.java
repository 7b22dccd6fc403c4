/*
 * Declares the search MVP pair, in which result lists reach the View through two separate
 * callbacks, showSearchResult and loadMore, even though both carry a SearchListBean.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.SearchBean;
import com.renteren.adq.mvp.model.bean.SearchListBean;

public interface SearchContract extends BaseContract
{
    interface View extends BaseContract.BaseView
    {
        void showSearch(SearchBean bean);
        /**
         * Takes no argument, unlike the other error callbacks here, so the cause of a failure
         * never reaches the view.
         */
        void showError();
        //搜索结果
        void showSearchResult(SearchListBean bean);
        void showSearchResultError(Throwable t);
        //加载更多
        void loadMore(SearchListBean bean);
        void loadMoreError(Throwable t);
    }

    interface Presenter extends BasePresenter<SearchContract.View>
    {
        void getSearch( int lastvisit, String type);
        void getSearchResult(String version,String token, String keyWords,int uid, int offset, int limit,String type,int isIos,String androidId,String oaid);
        void getSearchListTwo(String bookName,String userId, int page,int rows, String token);
    }
}
