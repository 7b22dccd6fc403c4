package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.authorworks.AuthorWorksCountBean;
import com.renteren.adq.mvp.model.bean.authorworks.NewAddNovelBean;
import com.renteren.adq.mvp.model.bean.authorworks.myworks.AuthorWorksBean;

public interface AuthorWorksActivityContract extends BaseContract {
    interface View extends BaseView {
        void showNewAddNovel(NewAddNovelBean newAddNovelBean);

        void showNewAddNovelError(Throwable e);

        void showAuthorWorksCount(AuthorWorksCountBean authorWorksCountBean);

        void showAuthorWorksCountError(Throwable e);

        void showAuthorWorks(AuthorWorksBean authorWorksBean);

        void showAuthorWorksError(Throwable e);

        void loadMoreAuthorWorks(AuthorWorksBean authorWorksBean);

    }

    interface Presenter extends BasePresenter<View> {
        /**
         * newAddNovel and getAuthorWorks share the same five-argument shape: token, authorId, a
         * String and two ints.
         */
        void newAddNovel(String token, int authorId, String novelName, int novelType, int rgroup);

        /**
         * The count request takes no paging arguments, only token and authorId.
         */
        void getAuthorWorksCount(String token, int authorId);

        void getAuthorWorks(String token, int authorId, String type , int page, int limit);
    }
}
