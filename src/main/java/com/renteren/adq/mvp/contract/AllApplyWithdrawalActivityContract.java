/*
 * Declares a single request for the full withdrawal list, keyed by token and uid. The view gets
 * back one success callback and one error callback.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.gcjs.AllApplyWithdrawalBean;

public interface AllApplyWithdrawalActivityContract extends BaseContract {
    interface View extends BaseView{
        void showAllApplyWithdrawal(AllApplyWithdrawalBean allApplyWithdrawalBean);
        void showAllApplyWithdrawalError(Throwable e);
    }
    interface Presenter extends BasePresenter<View>{
        void getAllApplyWithdrawal(String token, int uid);
    }
}
