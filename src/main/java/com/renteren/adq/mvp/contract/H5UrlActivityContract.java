package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.H5UrlBean;

public interface H5UrlActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView {

        void showH5Url(H5UrlBean h5UrlBean);

        void showH5UrlError(Throwable e);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * type is passed as a String, so callers supply it as text.
         */
        void getH5Url(String type);
    }
}
