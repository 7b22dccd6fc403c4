/*
 * Pairs two paged reward lists, one for novels and one for sound, and both arrive as
 * RewardMarkBean. Each list has separate first-page and load-more callbacks, and each of those has
 * a matching Throwable error method.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.RewardMarkBean;

public interface MyRewardMarkContract extends BaseContract {
    interface View extends BaseView {
        void showBookMark(RewardMarkBean bean);

        void showBookMarkError(Throwable e);

        void bookLoadMore(RewardMarkBean bean);

        void bookLoadMoreError(Throwable e);


        void showListenMark(RewardMarkBean bean);

        void showListenMarkError(Throwable e);

        void listenLoadMore(RewardMarkBean bean);

        void listenLoadMoreError(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * offset comes before limit here, as in getComplimentary.
         */
        void getNovelReward(String token, int uid, int offset, int limit);

        /**
         * Takes the same arguments, in the same order, as getNovelReward.
         */
        void getSoundReward(String token, int uid, int offset, int limit);
    }
}
