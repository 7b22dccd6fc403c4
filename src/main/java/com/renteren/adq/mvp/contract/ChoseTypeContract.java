/*
 * Declares a View and Presenter pair with one argument-free request and one bean callback with a
 * Throwable counterpart.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.ChoseTypeBean;

public interface ChoseTypeContract extends BaseContract {
    interface View extends BaseContract.BaseView{

        void showTypeList(ChoseTypeBean typeBean);

        void showTypeListError(Throwable error);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{

        /**
         * Takes no arguments.
         */
        void getTypeList();
    }
}
