package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.ApplyShelfBean;
import com.renteren.adq.mvp.model.bean.ApplyShelfBookBean;

import java.util.List;

public interface ApplyShelfActivityContract extends BaseContract {
    interface View extends BaseView{
        /**
         * Shelf rules arrive as plain strings, not beans.
         */
        void showShelfRule(List<String> shelfRuleBeans);
        void showShelfRuleError(Throwable e);
        void showApplyShelf(ApplyShelfBean applyShelfBean);
        void showApplyShelfError(Throwable e);
        void showApplyShelfBook(ApplyShelfBookBean applyShelfBookBean);
        void showApplyShelfBookError(Throwable e);
    }
    interface Presenter extends BasePresenter<View>{
        /**
         * Takes no arguments, unlike the other two requests.
         */
        void getShelfRule();
        /**
         * bookId is an int here but a String in getApplyBookShelf.
         */
        void getApplyShelf(String type,String remark,int bookId,String intro,String name);
        void getApplyBookShelf(String bookId,String type,int start,String name);
    }
}
