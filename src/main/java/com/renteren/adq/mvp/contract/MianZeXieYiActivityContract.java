/*
 * Declares a one-call contract whose Presenter takes a type String and whose View receives either
 * a MianZeXieYiBean or a Throwable.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.MianZeXieYiBean;

public interface MianZeXieYiActivityContract extends BaseContract {


    interface Presenter extends BasePresenter<View>{

        /**
         * type is passed as a String, as Api.getMianZeXieYi sends it.
         */
        void getMianZeXieYi(String type);
    }
    interface View extends BaseView{

        void showMianZeXieYi(MianZeXieYiBean mianZeXieYiBean);

        void showMianZeXieYiError(Throwable e);
    }
}
