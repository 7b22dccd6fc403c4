/*
 * Sends one Wdkj request keyed by version, token, uid and type. Its outcome arrives either as a
 * WdkjBean in showWdkj or as a Throwable in showWdkjError.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.me.WdkjBean;

public interface WdkjActivityContract extends BaseContract {
    interface Presenter extends BaseContract.BasePresenter<WdkjActivityContract.View> {
        /**
         * The view has one success callback and no load-more variant.
         */
        void getWdkj(String version, String token, int uid, int type);
    }

    interface View extends BaseContract.BaseView {
        void showWdkj(WdkjBean bean);
        void showWdkjError(Throwable e);
    }
}
