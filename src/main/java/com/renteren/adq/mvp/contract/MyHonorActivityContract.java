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
        void getMyHonorBean(String token, int uid);

        /**
         * badgeId is typed String here, so callers pass the badge id as text, not a number.
         */
        void doUserFrameWear(String token, int uid, String badgeId, int type);
    }
}
