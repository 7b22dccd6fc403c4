/*
 * Declares one request that loads a fans ranking for a book given as a String bookId. showFansList
 * receives the result and showFansListError receives failures.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.FansRankBean;

public interface FansRankActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView {

        void showFansList(FansRankBean fansRankBean);

        void showFansListError(Throwable e);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getFansList(String bookId);
    }
}
