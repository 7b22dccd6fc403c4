/*
 * Declares the View and Presenter for a details request and a get request. The View pairs each
 * with one result callback and one Throwable callback.
 */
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
        /**
         * getZyDetails takes ks in the second position, where getZy takes token.
         */
        void getZyDetails(String version, String ks, String bookId, int uid);

        /**
         * uid is an int in both requests, while ks, bookId and giftId are Strings.
         */
        void getZy(String version, String token, int uid, String giftId);

    }
}
