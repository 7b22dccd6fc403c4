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
         * newAddNovel and getAuthorWorks share the same five-argument shape: name, status, sort,
         * page, pageSize.
         */
        void newAddNovel(String name, int status, String sort, int page, int pageSize);

        /**
         * The count request takes no paging arguments, only bookName and status.
         */
        void getAuthorWorksCount(String bookName, int status);

        void getAuthorWorks(String name, int status, String sort , int page, int pageSize);
    }
}
