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
        void getAuthorWorkDetails(String bookId,int sort,int status);
        /**
         * public_state and start are ints between name and id.
         */
        void openOrHide(String name,int public_state,int start,int id);
        /**
         * point and id are ints between the two Strings, so the order is name, point, id, intro.
         */
        void changeBookName(String name,int point,int id,String intro);
        /**
         * name is an int here, while openOrHide and changeBookName take name as a String.
         */
        void isAutoSign(String id,int isPushFlow,int name);
    }
}
