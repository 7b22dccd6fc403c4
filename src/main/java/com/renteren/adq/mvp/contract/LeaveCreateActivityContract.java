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
         * startTimestamp is an int: a millisecond epoch value overflows it, so only
         * second-precision values fit.
         */
        void createLeave(String gameCaptchaValidate,
                         int leaveId,
                         int leaveReason,
                         String phone,
                         String gameCaptchaType,
                         int startTimestamp);

        /**
         * Same parameters as createLeave plus a trailing id, and both results arrive as
         * CreateLeaveBean.
         */
        void changeLeave(String gameCaptchaValidate,
                         int leaveId,
                         int leaveReason,
                         String phone,
                         String gameCaptchaType,
                         int startTimestamp,
                         int id);
    }
}
