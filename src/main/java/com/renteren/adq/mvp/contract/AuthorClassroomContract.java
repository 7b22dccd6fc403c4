package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.AuthorForumBean;

//作者课堂
public interface AuthorClassroomContract extends BaseContract {
    interface View extends BaseView{
        void showAuthorForum(AuthorForumBean classroomBean);
        void showAuthorForumError(Throwable e);
        void loadMore(AuthorForumBean classroomBean);
        void loadMoreError(Throwable e);
    }
    interface Presenter extends BasePresenter<View>{
        /**
         * uid, fid, page and limit are four adjacent ints; swapping any two still
         * compiles, so keep this order.
         */
        void getAuthorForum(String token,int uid,int    fid,int page,int limit);
    }
}
