package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.ChangeBookNameBean;
import com.renteren.adq.mvp.model.bean.IsAutoSignBean;
import com.renteren.adq.mvp.model.bean.authorworks.AuthorworksDetailsBean;
import com.renteren.adq.mvp.model.bean.authorworks.OpenOrHideBean;

public interface AuthorWorksDetailsActivityContract extends BaseContract {
    interface View extends BaseView{
       void showAuthorWorksDetails(AuthorworksDetailsBean authorworksDetailsBean);
       void showAuthorWorksDetailsError(Throwable e);
       void showOpenOrHide(OpenOrHideBean openOrHideBean);
       void showOpenOrHideError(Throwable e);
       void showChangeBookName(ChangeBookNameBean changeBookNameBean);
       void showChangeBookNameError(Throwable e);
       void showIsAutoSign(IsAutoSignBean isAutoSignBean);
       void showIsAutoSignError(Throwable e);
    }
    interface Presenter extends BasePresenter<View>{
        void getAuthorWorkDetails(String token,int uid,int articleId);
        /**
         * uid, articleId and display are all ints; only token is a String.
         */
        void openOrHide(String token,int uid,int articleId,int display);
        /**
         * uid and bookId are ints between the two Strings, so the order is token, uid, bookId,
         * bookName.
         */
        void changeBookName(String token,int uid,int bookId,String bookName);
        void isAutoSign(String token,int uid,int articleId);
    }
}
