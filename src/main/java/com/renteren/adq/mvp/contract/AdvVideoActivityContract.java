/*
 * Declares one request, advCollection. Its result or failure reaches the view through the two
 * callbacks declared below.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.AdvCollectionBean;

public interface AdvVideoActivityContract extends BaseContract {
    interface View extends BaseView{
        void showAdvCollection(AdvCollectionBean textAdCollectionBean);
        void showAdvCollectionError(Throwable e);
    }
    interface Presenter extends BasePresenter<View>{
        /**
         * The five ints after adid sit next to each other, so swapping any two of them still
         * compiles.
         */
        void advCollection(String token,int uid,String adid,int adtype,int type,int taskid,int signDay,int signMonth);
    }
}
