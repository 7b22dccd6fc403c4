/*
 * Declares three requests: the shelf rules, an application for one article, and the books the user
 * can apply with. The rules arrive as a plain List of Strings rather than a bean. Each request has
 * its own success and error callback on the view.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.ApplyShelfBean;
import com.renteren.adq.mvp.model.bean.ApplyShelfBookBean;

import java.util.List;

public interface ApplyShelfActivityContract extends BaseContract {
    interface View extends BaseView{
        void showShelfRule(List<String> shelfRuleBeans);
        void showShelfRuleError(Throwable e);
        void showApplyShelf(ApplyShelfBean applyShelfBean);
        void showApplyShelfError(Throwable e);
        void showApplyShelfBook(ApplyShelfBookBean applyShelfBookBean);
        void showApplyShelfBookError(Throwable e);
    }
    interface Presenter extends BasePresenter<View>{
        /**
         * Takes no arguments, so the rule request carries no token or uid.
         */
        void getShelfRule();
        /**
         * articleid and source are Strings; uid is an int, as in getApplyBookShelf.
         */
        void getApplyShelf(String version,String token,int uid,String articleid,String source);
        /**
         * Starts with the same version, token, uid prefix as getApplyShelf but ends with a single
         * String type.
         */
        void getApplyBookShelf(String version,String token,int uid,String type);
    }
}
