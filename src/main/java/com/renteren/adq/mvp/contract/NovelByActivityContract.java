/*
 * Declares one paged request, getNovelBy, with first-page and load-more callbacks for NovelByBean,
 * each paired with a Throwable error method. The request takes a version string but no token or
 * uid.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.NovelByBean;

public interface NovelByActivityContract extends BaseContract {
    interface View extends BaseView {
        void showNovelBy(NovelByBean bean);

        void showNovelByError(Throwable e);

        void loadMore(NovelByBean bean);

        void loadMoreError(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * limit and offset are ints, and order is a String.
         */
        void getNovelBy(String version, int limit, int offset, String order);
    }
}
