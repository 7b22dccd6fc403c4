/*
 * Declares an author-forum search pair where results arrive as AuthorForumBean through either
 * showAuthorForum or loadMore, each with its own Throwable callback, and the request pages by page
 * and limit.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.AuthorForumBean;

public interface SearchForumActivityContract extends BaseContract
{
    interface View extends BaseContract.BaseView
    {
        void showAuthorForum(AuthorForumBean bean);
        void showAuthorForumError(Throwable t);
        void loadMore(AuthorForumBean bean);
        void loadMoreError(Throwable t);
    }

    interface Presenter extends BasePresenter<SearchForumActivityContract.View>
    {
        void getSearchAuthorForum(String token,int uid,String search,int page,int limit);
    }
}
