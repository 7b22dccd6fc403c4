package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.reading.YdActivityBookBean;
import com.renteren.adq.mvp.model.bean.reading.YdActivityJoinBean;
import com.renteren.adq.mvp.model.bean.yuedu.YdActivityDetailsBean;

public interface ActivityDetailsContract extends BaseContract {
    /**
     * Three requests, each with its own success and error callback; paged detail results come
     * through loadMore and loadMoreError.
     */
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
        void getNewActivityDetails(String bookId,int activityId,String name,int page,int type);
        void getActivityBook(int activityId,String name);
        /**
         * activityId is a String here, but getNewActivityDetails and getActivityBook take it as an
         * int.
         */
        void joinActivity(String cid,String activityId,String bookId,String name,int start,int end);
    }
}
