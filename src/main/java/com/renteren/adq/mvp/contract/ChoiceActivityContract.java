/*
 * Declares a View and Presenter pair with one request and one bean callback with a Throwable
 * counterpart.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.me.WdkjBean;

public interface ChoiceActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView{

        /**
         * Receives a WdkjBean, taken from the me bean package.
         */
        void showWdkj(WdkjBean wdkjBean);

        void showWdkjError(Throwable error);

    }

    interface Presenter extends BaseContract.BasePresenter<View>{

        /**
         * uid and type are ints; version and token are Strings.
         */
        void getWdkj(String version,String token,int uid,int type);
    }
}
