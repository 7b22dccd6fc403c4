package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.AuthorInfoBean;

public interface AuthorToolBoxContract extends BaseContract {
    interface View extends BaseView{
        void showAuthorInfo(AuthorInfoBean authorInfoBean);
        void showAuthorInfoError(Throwable e);
    }
    interface Presenter extends BasePresenter<View>{
        /**
         * token is a String and authorId an int, passed in that order.
         */
        void getAuthorInfo(String token,int authorId);
    }
}
