/*
 * Declares the MVP contract for a Qsn collection list, with one Presenter request whose result
 * reaches the View as a NewBookCollectionBean or, on failure, as a Throwable.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.NewBookCollectionBean;

public interface QsnCollectionContract extends BaseContract {
    interface View extends BaseView {
        void showNewNovelCollection(NewBookCollectionBean newBookCollectionBean);
        void showNewNovelCollectionError(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Same shape as the novel fragment's collection request.
         */
        void getNewNovelCollection(String token,int uid,int limit,int offset,int lastUpdate,String orderName);
    }
}
