/*
 * Declares a View and Presenter pair for recommendation and list results. The list bean reaches
 * the View through two callback pairs, show and loadMore, and each pair has a Throwable variant.
 * The Presenter has two requests.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.BySoundListBean;
import com.renteren.adq.mvp.model.bean.BySoundRecommendBean;

public interface BaoYueSoundContract extends BaseContract {
    interface View extends BaseContract.BaseView{

        void showBySoundRecommend(BySoundRecommendBean bean);

        void showBySoundRecommendError(Throwable error);

        void showBySoundList(BySoundListBean bean);

        void showBySoundListError(Throwable error);


        /**
         * Takes the same BySoundListBean type as showBySoundList.
         */
        void loadMoreSoundList(BySoundListBean bean);

        void loadMoreSoundListError(Throwable error);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{

        /**
         * This is the only request in this contract with no arguments.
         */
        void getBySoundRecommend();

        /**
         * limit and offset are adjacent ints and uid is a third int, so a swapped argument still
         * compiles.
         */
        void getBySoundList(String version,int uid,String token,int limit,int offset);


    }
}
