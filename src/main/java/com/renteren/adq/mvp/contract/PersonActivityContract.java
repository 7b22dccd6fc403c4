/*
 * Declares the MVP contract for a person page with three requests: a room mark action and two
 * profile loads. Each is answered by a bean callback or by an error callback that takes a
 * Throwable.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.DoRoomMarkBean;
import com.renteren.adq.mvp.model.bean.MyPersonInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.PersonInfoBean;

public interface PersonActivityContract extends BaseContract {
    interface View extends BaseView {
        void showDoRoomMark(DoRoomMarkBean doRoomMarkBean);
        void showDoRoomMarkError(Throwable error);
        void showPersonInfo(PersonInfoBean personInfoBean);
        void showPersonInfoError(Throwable error);
        void showMyPersonInfo(MyPersonInfoBean myPersonInfoBean);
        void showMyPersonInfoError(Throwable error);
    }
    interface Presenter extends BasePresenter<PersonActivityContract.View> {
        /**
         * doRoomMark takes both the acting uid and a target toId, plus an int type, and its result
         * arrives as a DoRoomMarkBean.
         */
        void doRoomMark(String token,int uid,int toId,int type);
        /**
         * getPersonInfo and getUserPersonInfo both take only uid, but their results go to
         * different beans and callbacks.
         */
        void getPersonInfo(int uid);
        void getUserPersonInfo(int uid);
    }
}
