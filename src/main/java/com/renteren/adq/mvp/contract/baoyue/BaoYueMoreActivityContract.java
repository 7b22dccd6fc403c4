/*
 * Declares the View and Presenter for one paged request: getByMore takes limit and offset along
 * with a String type and id. showByMoreBean and loadMore both receive BaoYueMoreBean, and each has
 * its own Throwable callback.
 */
package com.renteren.adq.mvp.contract.baoyue;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.baoyue.BaoYueMoreBean;

/**
 * 包月更多
 */
public interface BaoYueMoreActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView {
        void showByMoreBean(BaoYueMoreBean baoYueMoreBean);

        void showByMoreBeanError(Throwable throwable);


        void loadMore(BaoYueMoreBean baoYueMoreBean);

        void loadMoreError(Throwable throwable);
    }

    interface Presenter extends BasePresenter<View> {
        void getByMore(String version, int uid, String token, int limit, int offset, String type, String id);
    }
}
