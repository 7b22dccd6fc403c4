/*
 * Declares two presenter requests, readSystemNews and getNoReadMessage, each taking token and uid
 * first. The View receives a ReadSystemNewsBean or a NoReadNumBean, and each has its own Throwable
 * callback.
 */
package com.renteren.adq.mvp.contract.systemnews;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.me.NoReadNumBean;
import com.renteren.adq.mvp.model.bean.sysytemnews.ReadSystemNewsBean;

public interface NewsActivityContract extends BaseContract {
    interface Presenter extends BasePresenter<View> {
        void readSystemNews(String token, int uid, int workId, int type);
        void getNoReadMessage(String token, int uid);
    }

    interface View extends BaseView {
        void showReadSystemNews(ReadSystemNewsBean readSystemNewsBean);
        void showReadSystemNewsError(Throwable throwable);
        void showNoReadMessage(NoReadNumBean noReadNumBean);
        void showNoReadMessageError(Throwable throwable);

    }
}
