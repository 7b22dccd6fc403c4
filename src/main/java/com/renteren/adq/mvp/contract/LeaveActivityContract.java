package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.LeaveDelBean;
import com.renteren.adq.mvp.model.bean.LeaveListBean;

public interface LeaveActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView {

        void showLeaveList(LeaveListBean leaveListBean);

        void showLeaveListError(Throwable e);

        void showLeaveDel(LeaveDelBean leaveDelBean);

        void showLeaveDelError(Throwable e);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * The list is asked for by uid and bookId, with no paging and no load-more callback, so
         * every result arrives at showLeaveList.
         */
        void leaveList(String token, int uid, int bookId);

        void leaveDel(String token,
                      int logId);
    }
}
