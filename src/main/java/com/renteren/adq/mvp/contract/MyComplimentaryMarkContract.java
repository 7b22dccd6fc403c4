/*
 * Declares the View and Presenter pair for a screen with two paged lists, one of
 * MyComplimentaryBean and one of GivenFreeReceivedBean. Each list has a first-page callback and a
 * load-more callback, and each of those has its own Throwable error method, so the View can tell a
 * failed refresh from a failed extra page.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.GivenFreeReceivedBean;
import com.renteren.adq.mvp.model.bean.MyComplimentaryBean;

public interface MyComplimentaryMarkContract extends BaseContract {
    interface View extends BaseView {
        void showComplimentary(MyComplimentaryBean bean);

        void showComplimentaryError(Throwable e);

        void loadMoreComplimentary(MyComplimentaryBean bean);

        void loadMoreError(Throwable e);


        void showGivenFreeReceivedList(GivenFreeReceivedBean bean);

        void showGivenFreeReceivedListError(Throwable e);

        void loadMoreGivenFreeReceivedList(GivenFreeReceivedBean bean);

        void loadMoreGivenFreeReceivedListError(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * The arguments run token, uid, offset, limit, with offset before limit, and both are
         * plain ints.
         */
        void getComplimentary(String token, int uid, int offset, int limit);

        /**
         * Takes getComplimentary's token and uid, then giftId, offset and limit.
         */
        void getGivenFreeReceivedList(String token, int uid, int giftId, int offset, int limit);

    }
}
