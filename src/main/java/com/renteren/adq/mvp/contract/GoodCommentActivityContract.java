package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.GoodCommentBean;

public interface GoodCommentActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView {

        void showGoodCommentList(GoodCommentBean goodCommentBean);

        void showGoodCommentListError(Throwable e);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * Only uid is passed, with no page or page size, and there is no separate load-more
         * callback.
         */
        void getGoodCommentList(int uid);
    }
}
