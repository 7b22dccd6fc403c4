/*
 * Declares a presenter that fetches a page of authors for a search string. Its View receives an
 * AuthorListBean through showAuthorList or showLoadMore, and each of these has its own error
 * callback.
 */
package com.renteren.adq.mvp.contract.search;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.search.AuthorListBean;

public interface AuthorListActivityContract extends BaseContract {
    interface  Presenter extends BasePresenter<View>{
        /**
         * offset comes before limit, and type is the last argument.
         */
        void getAuthorList(String version,
                           String token,
                           String search,
                           int uid,
                           int offset,
                           int limit,
                           String type);
    }


    interface View extends BaseView{
        void showAuthorList(AuthorListBean listBean);
        void showAuthorListError(Throwable throwable);
        void showLoadMore(AuthorListBean listBean);
        void showLoadMoreError(Throwable throwable);

    }

}
