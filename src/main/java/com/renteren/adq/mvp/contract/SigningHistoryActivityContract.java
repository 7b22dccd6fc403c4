/*
 * Declares a paged signing-history pair: getSigningHistory takes page and limit, the View receives
 * SigningHistoryBean through either showSigningHistory or loadMore, and showSigningHistoryError is
 * its only error callback.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.SigningHistoryBean;

public interface SigningHistoryActivityContract extends BaseContract
{
    interface View extends BaseContract.BaseView
    {
        void showSigningHistory(SigningHistoryBean bean);
        void showSigningHistoryError(Throwable t);
        void loadMore(SigningHistoryBean bean);
    }

    interface Presenter extends BasePresenter<SigningHistoryActivityContract.View>
    {
        void getSigningHistory(String token,int uid,int page,int limit);
    }
}
