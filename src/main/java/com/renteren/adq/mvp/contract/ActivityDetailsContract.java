/*
 * Declares three requests for an activity-details screen: paged details, the user's activity
 * books, and joining an activity. Each request has its own success and error callback on the view.
 * The details request also has loadMore and loadMoreError for later pages.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.reading.YdActivityBookBean;
import com.renteren.adq.mvp.model.bean.reading.YdActivityJoinBean;
import com.renteren.adq.mvp.model.bean.yuedu.YdActivityDetailsBean;

public interface ActivityDetailsContract extends BaseContract {
    interface View extends BaseView{
        void showNewActivityDetails(YdActivityDetailsBean ydActivityDetailsBean);
        void showNewActivityDetailsError(Throwable e);
        void loadMore(YdActivityDetailsBean ydActivityDetailsBean);
        void loadMoreError(Throwable e);
        void showActivityBook(YdActivityBookBean ydActivityBookBean);
        void showActivityBookError(Throwable e);
        void showJoinActivity(YdActivityJoinBean ydActivityJoinBean);
        void showJoinActivityError(Throwable e);
    }
    interface Presenter extends BasePresenter<View>{
        /**
         * Pages by limit and page number rather than by offset. isfirst is an int and orderType is
         * a String.
         */
        void getNewActivityDetails(String hid,int isfirst,String orderType,int limit,int page);
        /**
         * uid comes before token here, which is the reverse of the order in joinActivity.
         */
        void getActivityBook(int uid,String token);
        /**
         * hid is a String here, as in getNewActivityDetails; uid is an int, as in
         * getActivityBook.
         */
        void joinActivity(String version,String token,String articleid,String hid,int uid,int source);
    }
}
