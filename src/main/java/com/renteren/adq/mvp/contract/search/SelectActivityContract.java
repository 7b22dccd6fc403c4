/*
 * Declares one request: getSelectTag takes no arguments, and the View gets either a SelectBean or
 * a Throwable.
 */
package com.renteren.adq.mvp.contract.search;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.search.SelectBean;

public interface SelectActivityContract extends BaseContract {

    interface Presenter extends BasePresenter<View> {
        void getSelectTag();
    }

    interface  View extends BaseView{
        void showTag(SelectBean bean);
        void showTagError(Throwable throwable);
    }
}
