/*
 * Declares one request, getMianFei, keyed by a version String and an int partition. It returns a
 * NewReadingBean to showMianFei or a Throwable to shwoMianFeiError.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.reading.NewReadingBean;

public interface MianFeiContract extends BaseContract {
    interface View extends BaseView{
        void showMianFei(NewReadingBean newReadingBean);
        /**
         * Spelled shwoMianFeiError, and implementations must use this exact name.
         */
        void shwoMianFeiError(Throwable e);
    }

    interface Presenter extends BasePresenter<View>{
        void getMianFei(String version, int partition);
    }
}
