package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.ChangeRoomMarkTypeBean;

public interface InteractionActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView {

        void showChangeMarkType(ChangeRoomMarkTypeBean changeRoomMarkTypeBean);

        void showChangeMarkTypeError(Throwable e);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * token is a String, but uid and type are adjacent ints that can be swapped
         * without a compile error.
         */
        void changeMarkType(String token, int uid, int type);
    }
}
