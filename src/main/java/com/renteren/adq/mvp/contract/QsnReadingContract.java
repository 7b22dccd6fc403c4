/*
 * Declares the MVP contract for a Qsn reading list, with one Presenter request answered by a
 * QsnReadingListBean callback or a Throwable error callback.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.QsnReadingListBean;

public interface QsnReadingContract extends BaseContract {
    interface View extends BaseView {
        void showQsnReading(QsnReadingListBean qsnReadingListBean);
        void showQsnReadingError(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Sent with the user's token and uid.
         */
        void getQsnReading(String token,int uid);
    }

}
