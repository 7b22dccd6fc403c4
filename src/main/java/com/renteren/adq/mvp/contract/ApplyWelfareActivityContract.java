package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.ApplyWelfareBean;
import com.renteren.adq.mvp.model.bean.SaveWelfareBean;

public interface ApplyWelfareActivityContract extends BaseContract {
    interface View extends BaseView{
        void showApplyWelfareBook(ApplyWelfareBean applyWelfareBean);
        void showApplyWelfareBookError(Throwable e);
        void showSaveWelfare(SaveWelfareBean saveWelfareBean);
        void showSaveWelfareError(Throwable e);
    }
    interface Presenter extends BasePresenter<View>{
        void getApplyWelfareBook(String bookId ,String partition,int type);
        /**
         * Parameter names mix styles such as user_name and Id, but only position counts: recordId,
         * user_name, isSign, Id.
         */
        void saveWelfare(String recordId,String user_name,int isSign,String Id);
    }
}
