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
         * Paging is by lastID and pageSize with no load-more callback, so later pages also arrive
         * at showLeaveList.
         */
        void leaveList(String telephone, int lastID, int pageSize);

        void leaveDel(String telephone,
                      int momentId);
    }
}
