package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.NotifiDetailsBean;

public interface NotifiDetailsActivityContract extends BaseContract {
    interface View extends BaseView {
        void showDetails(NotifiDetailsBean bean);

        void showDetailsError(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * token and order are Strings while topicId, offset and limit are ints.
         */
        void getNotifiDetailsBean(int topicId, String token, int offset, int limit, String order);
    }
}
