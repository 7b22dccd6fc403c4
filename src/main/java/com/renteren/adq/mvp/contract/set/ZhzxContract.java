/*
 * Declares two presenter requests, cancelZxzh and sendZxzh, with identical version, token and uid
 * arguments. The View holds one bean callback and one Throwable callback for each.
 */
package com.renteren.adq.mvp.contract.set;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.set.CancelZxzhBean;
import com.renteren.adq.mvp.model.bean.set.SendZxzhBean;

public interface ZhzxContract extends BaseContract {
    interface Presenter extends BasePresenter<View> {
        void cancelZxzh(String version, String token, int uid);
        void sendZxzh(String version, String token, int uid);

    }


    interface View extends BaseView {
        void showCancelZxzh(CancelZxzhBean cancelZxzhBean);
        void showCancelZxzhError(Throwable throwable);
        void showSendZxzh(SendZxzhBean sendZxzhBean);
        void showSendZxzhError(Throwable throwable);

    }
}
