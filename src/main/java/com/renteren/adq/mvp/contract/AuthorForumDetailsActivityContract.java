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
         * id is the forum post's id; like uid it is an int.
         */
        void getAuthorForumDetails(String token,int uid,int id);
    }
}
