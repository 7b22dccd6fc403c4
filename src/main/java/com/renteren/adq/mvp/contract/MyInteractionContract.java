package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.MyInteractionBean;

public interface MyInteractionContract extends BaseContract {
    interface View extends BaseView {
        void showMyInteraction(MyInteractionBean bean);

        void showMyInteractionError(Throwable e);

        void loadMoreInteraction(MyInteractionBean bean);

        void loadMoreInteractionError(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * The last three arguments (markType, limit, offset) are all int, so the compiler
         * cannot catch them being swapped.
         */
        void getMyInteraction(String token, int uid, int type, int markType, int limit, int offset);
    }
}
