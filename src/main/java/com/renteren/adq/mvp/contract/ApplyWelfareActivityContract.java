/*
 * Declares loading the book for a welfare application and saving the welfare data. Each request
 * has a success callback and an error callback on the view.
 */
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
        void getApplyWelfareBook(String version ,String token,int uid);
        /**
         * bookId is a String placed between token and uid, unlike getApplyWelfareBook, which
         * starts with version and has no bookId.
         */
        void saveWelfare(String token,String bookId,int uid,String welfare);
    }
}
