package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.MianZeXieYiBean;

public interface MianZeXieYiActivityContract extends BaseContract {


    interface Presenter extends BasePresenter<View>{

        /**
         * typeId is passed as a String, not an int like most ids in these contracts.
         */
        void getMianZeXieYi(String typeId);
    }
    interface View extends BaseView{

        void showMianZeXieYi(MianZeXieYiBean mianZeXieYiBean);

        void showMianZeXieYiError(Throwable e);
    }
}
