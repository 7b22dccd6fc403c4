/*
 * Declares one paged request, getNewEnd, and four View callbacks that cover a first page and
 * further pages. Each has an error method, and the success callbacks carry NewEndBean.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.NewEndBean;

public interface NewEndActivityContract extends BaseContract {
    interface View extends BaseView {
        void showGetEnd(NewEndBean bean);

        void showGetEndError(Throwable e);

        void showGetEndMore(NewEndBean bean);

        void showGetEndMoreError(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Takes no user id; offset and limit are the only inputs.
         */
        void getNewEnd(int offset, int limit);
    }
}
