/*
 * Declares a single request keyed by token and uid. Its AllMarkBean result goes to showAllMark,
 * and a failure goes to showAllMarkError as a Throwable.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.AllMarkBean;

public interface MyAllMarkContract extends BaseContract {
    interface Presenter extends BasePresenter<View>{
        void getAllMark(String token, int uid);
    }
    interface View extends BaseView{
        void showAllMark(AllMarkBean allMarkBean);
        void showAllMarkError(Throwable e);
    }
}
