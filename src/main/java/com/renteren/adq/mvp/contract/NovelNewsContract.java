/*
 * Declares the MVP contract for paged comment and reward lists. The Presenter is bound to this
 * View through BasePresenter<View> and has one request per list. Results reach the View as a
 * NovelNewsCommentBean or a NovelNewsRewardBean, and each failure arrives as a Throwable in its
 * own callback.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.NovelNewsCommentBean;
import com.renteren.adq.mvp.model.bean.NovelNewsRewardBean;

public interface NovelNewsContract extends BaseContract {
    interface View extends BaseView {
        void showCommentNews(NovelNewsCommentBean novelNewsCommentBean);
        void showCommentNewsError(Throwable throwable);

        /**
         * Each list has a show pair and a loadMore pair, but the Presenter has only one request
         * per list, so which pair gets a result is not decided in this contract.
         */
        void loadMoreCommentNews(NovelNewsCommentBean novelNewsCommentBean);
        void loadMoreCommentNewsError(Throwable throwable);

        void showRewardNews(NovelNewsRewardBean novelNewsCommentBean);
        void showRewardNewsError(Throwable throwable);

        void loadMoreRewardNews(NovelNewsRewardBean novelNewsRewardBean);
        void loadMoreRewardNewsError(Throwable throwable);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Comment requests take an isApp flag and reward requests do not. Both are paged by offset
         * and limit.
         */
        void getNovelCommentNews(String token, int uid, int offset, int limit,int isApp);
        void getNovelReWardNews(String token, int uid, int offset, int limit);

    }
}
