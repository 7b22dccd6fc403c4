package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.HongBaoDetailsBean;

public interface HongBaoDetailsContract extends BaseContract {
    interface View extends BaseContract.BaseView {

        void showHongBaoDetails(
                HongBaoDetailsBean hongBaoDetailsBean);

        void showHongBaoDetailsError(Throwable e);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * token comes last here, after packetId and uid, and is sent as a form field rather than
         * a header.
         */
        void hongbaoDetails(String version, int packetId, int uid, String token);
    }
}
