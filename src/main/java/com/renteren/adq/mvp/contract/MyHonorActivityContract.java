package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.FrameWearBean;
import com.renteren.adq.mvp.model.bean.MyHonorListBean;

public interface MyHonorActivityContract extends BaseContract {
    interface View extends BaseView {
        void showMyHonorBean(MyHonorListBean bean);

        void showMyHonorBeanError(Throwable e);

        void doUserFrameWear(FrameWearBean bean);

        void doUserFrameWearError(Throwable e);
    }

    /**
     * The result of doUserFrameWear comes back through the View method of the same name.
     */
    interface Presenter extends BasePresenter<View> {
        void getMyHonorBean(String userId, int type);

        /**
         * url is typed int here, so callers pass a number, not a String.
         */
        void doUserFrameWear(String userId, int type, String frameId, int url);
    }
}
