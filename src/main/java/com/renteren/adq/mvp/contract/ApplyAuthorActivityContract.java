package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.ApplyAuthorBean;

//申请授权
public interface ApplyAuthorActivityContract extends BaseContract {
    interface View extends BaseView{
        void showApplyAuthor(ApplyAuthorBean applyAuthorBean);
        void showApplyAuthorError(Throwable e);
    }
    interface Presenter extends BasePresenter<View>{
        /**
         * Seven positional arguments; uid is the only int, and the other six are Strings in
         * the order declared.
         */
        void applyAuthor(String token,int uid,String nickname,String email,String qq,String idCard,String realName);
    }
}
