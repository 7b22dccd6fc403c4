/*
 * Declares how a screen loads the reason options, creates an entry and changes one, with a success
 * and an error callback for each. Create and change replies both arrive as CreateLeaveBean, so the
 * view tells them apart only by which callback fires.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.CreateLeaveBean;
import com.renteren.adq.mvp.model.bean.LeaveReasonBean;

public interface LeaveCreateActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView {

        void showLeaveReason(LeaveReasonBean leaveReasonBean);

        void showLeaveReasonError(Throwable e);

        void showCreateLeave(CreateLeaveBean createLeaveBean);

        void showCreateLeaveError(Throwable e);

        void showChangeLeave(CreateLeaveBean createLeaveBean);

        void showChangeLeaveError(Throwable e);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getLeaveReason();

        /**
         * uid and bookId are adjacent ints, and from and to are adjacent Strings, so swapping
         * either pair compiles without any error.
         */
        void createLeave(String token,
                         int uid,
                         int bookId,
                         String from,
                         String to,
                         int reasonType);

        /**
         * Same parameters as createLeave plus a trailing logId, and both results arrive as
         * CreateLeaveBean.
         */
        void changeLeave(String token,
                         int uid,
                         int bookId,
                         String from,
                         String to,
                         int reasonType,
                         int logId);
    }
}
