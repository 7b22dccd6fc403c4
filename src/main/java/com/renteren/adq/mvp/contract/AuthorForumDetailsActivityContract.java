package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.AuthorForumDetailsBean;

public interface AuthorForumDetailsActivityContract extends BaseContract {
    interface View extends BaseView{
        void showAuthorForumDetails(AuthorForumDetailsBean authorForumDetailsBean);
        void showAuthorForumDetailsError(Throwable e);
    }
    interface Presenter extends BasePresenter<View>{
        /**
         * bookId is an int here, unlike the String bookId used by most other contracts.
         */
        void getAuthorForumDetails(String type,int bookId,int start);
    }
}
