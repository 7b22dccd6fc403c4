package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.me.WdkjBean;

public interface ChoiceActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView{

        void showWdkj(WdkjBean wdkjBean);

        void showWdkjError(Throwable error);

    }

    interface Presenter extends BaseContract.BasePresenter<View>{

        /**
         * Paging goes by Offset and Limit. Sex is passed as a String.
         */
        void getWdkj(String Authorization,String Sex,int Offset,int Limit);
    }
}
