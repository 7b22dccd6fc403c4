/*
 * Fetches a page of NewStackRoomBean with no token or user id, keyed only by five ints. The View
 * has first-page and load-more callbacks, each paired with its own error callback.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.reading.NewStackRoomBean;

public interface StackRoomContract extends BaseContract
{
    interface Presenter
            extends BaseContract.BasePresenter<StackRoomContract.View>
    {
        /**
         * All five arguments are ints, so a swapped rgroupId, fullFlag, order, limit or offset
         * still compiles. Keep the declared order at call sites.
         */
        void getYdLibrary(int rgroupId, int fullFlag, int order, int limit,
                          int offset);
    }
    interface View
            extends BaseContract.BaseView
    {
        void showYdLibrary(NewStackRoomBean bean);

        void loadMore(NewStackRoomBean bean);

        void showYdLibraryError(Throwable e);

        void loadMoreError(Throwable e);
    }
}
