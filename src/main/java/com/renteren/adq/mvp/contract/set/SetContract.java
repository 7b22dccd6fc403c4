/*
 * Declares three presenter requests, each taking version, token and uid. The View has one success
 * callback and one Throwable callback for each of the three.
 */
package com.renteren.adq.mvp.contract.set;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.ShowQsnBean;
import com.renteren.adq.mvp.model.bean.me.ShowRealnameBean;
import com.renteren.adq.mvp.model.bean.set.CheckIsZhzxBean;

public interface SetContract extends BaseContract {
    interface Presenter extends BasePresenter<View> {
        void checkIsZhzx(String version, String token, int uid);
        void realnameCheck(String version, String token, int uid);
        /**
         * Only this request adds a fourth argument, accessTime, an int after uid.
         */
        void showQsn(String version, String token, int uid, int accessTime);
    }


    interface View extends BaseView {
        void showCheckIsZhzx(CheckIsZhzxBean checkIsZhzxBean);
        void showCheckIsZhzxError(Throwable throwable);
        void showRealname(ShowRealnameBean realnameBean);
        void showRealnameError(Throwable throwable);
        /**
         * Receives a ShowQsnBean, whatever the parameter name suggests.
         */
        void showQsn(ShowQsnBean checkIsZhzxBean);
        void showQsnError(Throwable throwable);
    }
}
