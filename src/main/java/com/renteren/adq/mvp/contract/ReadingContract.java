/*
 * Declares a View with a KeFuBean callback and its Throwable counterpart, and a Presenter whose
 * single getKeFu request takes a version, a token and an int uid.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.agreenment.KeFuBean;

public interface ReadingContract extends BaseContract
{
    interface View extends BaseContract.BaseView
    {
        void showKeFu(KeFuBean bean);
        void showKeFuError(Throwable t);
    }
    interface Presenter extends BasePresenter<ReadingContract.View>
    {
        void getKeFu(String version, String token, int uid);
    }
}
