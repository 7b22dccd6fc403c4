/*
 * Declares one request, getExchange, which takes a String type. Its reply goes to a success
 * callback that receives SignBean, and failures go to an error callback that receives the
 * Throwable.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.SignBean;

public interface ExChangeCodeActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView {

        void showExChange(SignBean signBean);

        void showExChangeError(Throwable e);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getExchange(String type);
    }
}
