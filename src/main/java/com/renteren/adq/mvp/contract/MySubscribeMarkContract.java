package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.SubscribeMarkBean;
import com.renteren.adq.mvp.model.bean.SubscribeMarkSonBean;

/**
 * There are four lists: book and listen, each at top level and per book. Each has first-page,
 * load-more and error callbacks.
 */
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
         * The Son callbacks take SubscribeMarkSonBean rather than SubscribeMarkBean.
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
         * pageSize comes before page, the reverse of MyComplimentaryMarkContract.
         */
        void getBookSubscribeMark(String user_id, int type, int pageSize, int page);

        void getSoundSubscribeMark(String user_id, int type, int pageSize, int page);

        /**
         * The Son requests take the same arguments as the top-level ones plus a trailing int
         * book_id.
         */
        void getSonBookSubscribeMark(String user_id, int type, int pageSize, int page,
                                     int book_id);

        void getSonSoundSubscribeMark(String user_id, int type, int pageSize, int page,
                                      int book_id);
    }
}
