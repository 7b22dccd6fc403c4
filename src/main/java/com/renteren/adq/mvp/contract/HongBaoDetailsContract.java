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
         * bookId comes last here, while the other red-packet calls take it first. Paging is by
         * offset and pageSize.
         */
        void hongbaoDetails(String hongbaoKey, int offset, int pageSize, String bookId);
    }
}
