/*
 * Declares four paged subscription lists: book and listen top-level lists that return
 * SubscribeMarkBean, and book and listen Son lists that return SubscribeMarkSonBean. Every list
 * has a first-page callback and a load-more callback, each with its own error method, for sixteen
 * View methods in all. The Presenter has one request per list but the View has two success
 * callbacks for each, so the implementing Presenter chooses between the first-page and load-more
 * callback.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.SubscribeMarkBean;
import com.renteren.adq.mvp.model.bean.SubscribeMarkSonBean;

public interface MySubscribeMarkContract extends BaseContract {
    interface View extends BaseView {
        void showBookMark(SubscribeMarkBean bean);

        void showBookMarkError(Throwable e);

        void loadMoreBookMark(SubscribeMarkBean bean);

        void loadMoreBookMarkError(Throwable e);


        void showListenMark(SubscribeMarkBean bean);

        void showListenMarkError(Throwable e);

        void loadMoreListenMark(SubscribeMarkBean bean);

        void loadMoreListenMarkError(Throwable e);

        /**
         * The Son callbacks carry SubscribeMarkSonBean rather than SubscribeMarkBean, so they
         * cannot share handlers with the top-level lists.
         */
        void showBookSonMark(SubscribeMarkSonBean bean);

        void showBookSonMarkError(Throwable e);

        void loadMoreBookSonMark(SubscribeMarkSonBean bean);

        void loadMoreBookSonMarkError(Throwable e);


        void showListenSonMark(SubscribeMarkSonBean bean);

        void showListenSonMarkError(Throwable e);

        void loadMoreListenSonMark(SubscribeMarkSonBean bean);

        void loadMoreListenSonMarkError(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * offset and pageSize are adjacent ints, so keep their order.
         */
        void getBookSubscribeMark(String token, int uid, int offset, int pageSize);

        /**
         * Takes the same arguments, in the same order, as getBookSubscribeMark.
         */
        void getSoundSubscribeMark(String token, int uid, int offset, int pageSize);

        /**
         * The Son requests take the same arguments as the top-level ones plus an int articleId
         * or soundId after uid.
         */
        void getSonBookSubscribeMark(String token, int uid, int articleId, int offset,
                                     int pageSize);

        void getSonSoundSubscribeMark(String token, int uid, int soundId, int offset,
                                      int pageSize);
    }
}
