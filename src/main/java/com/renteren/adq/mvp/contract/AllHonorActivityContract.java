package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.AllHonorListBean;

public interface AllHonorActivityContract extends BaseContract {
    interface View extends BaseView{
        void showAllHonorBean(AllHonorListBean allHonorListBean);
        void showAllHonorBeanError(Throwable e);
    }
    interface Presenter extends BasePresenter<View>{
        /**
         * Takes token as a String and uid as an int, in that order.
         */
        void getAllHonorBean(String token,int uid);
    }
}
