/*
 * Declares novelApplyTg and three agreement requests: agreeYs, agreeQd and agreeBy. Each one is
 * answered through its own pair of success and error callbacks on the view, and each success
 * callback is typed by its own bean.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.applyend.AgreeByBean;
import com.renteren.adq.mvp.model.bean.applyend.AgreeQdBean;
import com.renteren.adq.mvp.model.bean.applyend.AgreeYsBean;
import com.renteren.adq.mvp.model.bean.applyend.ApplyTgBean;

public interface ApplyTgActivityContract extends BaseContract {
    interface View extends BaseView{
        void showApplyTg(ApplyTgBean applyTgBean);
        void showApplyTgError(Throwable e);
        void showAgreeYs(AgreeYsBean agreeYsBean);
        void showAgreeYsError(Throwable e);
        void showAgreeQd(AgreeQdBean agreeQdBean);
        void showAgreeQdError(Throwable e);
        void showAgreeBy(AgreeByBean agreeByBean);
        void showAgreeByError(Throwable e);
    }
    interface Presenter extends BasePresenter<View>{
        /**
         * uid and articleId are ints and follow the token.
         */
        void novelApplyTg(String token,int uid,int articleId);
        /**
         * agreeYs, agreeQd and agreeBy take identical token, uid, articleId, agree parameters.
         * Calling the wrong one of the three still compiles.
         */
        void agreeYs(String token,int uid,int articleId,int agree);
        void agreeQd(String token,int uid,int articleId,int agree);
        void agreeBy(String token,int uid,int articleId,int agree);
    }
}
