package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.GetZyBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.ZyDetailsBean;

/**
 * 助愿详情
 */
public interface ZyDetailsActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView {
        void showZyDetails(ZyDetailsBean zyDetailsBean);

        void showZyDetailsError(Throwable throwable);

        void showGetZy(GetZyBean getZyBean);

        void showGetZyError(Throwable throwable);

    }

    interface Presenter extends BasePresenter<View> {
        void getZyDetails(String userId, String auth, String id, int myWishId);

        /**
         * isAll is passed as an int; id is a String in both requests, while myWishId is an int.
         */
        void getZy(String userId, String auth, int isAll, String id);

    }
}
