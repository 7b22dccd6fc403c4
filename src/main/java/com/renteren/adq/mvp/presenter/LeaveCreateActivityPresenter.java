/*
 * Creates and changes leave entries and loads the leave reasons. createLeave and changeLeave send
 * the same fields, with changeLeave adding logId to name the entry. Both receive a
 * CreateLeaveBean, yet each reports to its own view callbacks. getLeaveReason takes no arguments
 * at all. Each call runs on the io scheduler, returns on the main thread and passes its Disposable
 * to addDisposable.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.LeaveCreateActivityContract;
import com.renteren.adq.mvp.model.bean.CreateLeaveBean;
import com.renteren.adq.mvp.model.bean.LeaveReasonBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LeaveCreateActivityPresenter extends BasePresenter<LeaveCreateActivityContract.View> implements LeaveCreateActivityContract.Presenter {
    @Override
    public void createLeave(String token, int uid, int bookId, String from, String to, int reasonType) {
        // Argument order matters. reasonType is last here but precedes logId in changeLeave, and both
        // methods pass their arguments straight to the repository in the order received.
        RetrofitRepository.getInstance()
                .createLeave(token, uid, bookId, from, to, reasonType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CreateLeaveBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // addDisposable is called in onSubscribe, which a Single invokes before
                        // either result callback.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(CreateLeaveBean createLeaveBean) {
                        // A successful create goes to showCreateLeave. changeLeave reuses the bean
                        // type but reports to showChangeLeave, so the view can tell the two apart.
                        mView.showCreateLeave(createLeaveBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showCreateLeaveError(e);
                    }
                });
    }

    @Override
    public void changeLeave(String token, int uid, int bookId, String from, String to, int reasonType, int logId) {
        // Dates are forwarded as strings in whatever format the caller built. Nothing here parses
        // them, compares from against to, or checks reasonType.
        RetrofitRepository.getInstance()
                .changeLeave(token, uid, bookId, from, to, reasonType, logId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CreateLeaveBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(CreateLeaveBean createLeaveBean) {
                        mView.showChangeLeave(createLeaveBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed change goes to showChangeLeaveError, which is separate from
                        // showCreateLeaveError.
                        mView.showChangeLeaveError(e);
                    }
                });
    }

    /**
     * getLeaveReason sends no token, uid or version, so the request carries nothing from the
     * caller.
     */
    @Override
    public void getLeaveReason() {
        RetrofitRepository.getInstance()
                .getLeaveReason()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LeaveReasonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(LeaveReasonBean leaveReasonBean) {
                        // The reasons arrive as one bean. The presenter has no fields and caches
                        // nothing, so each call makes a new request.
                        mView.showLeaveReason(leaveReasonBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure to load reasons is reported only to showLeaveReasonError.
                        mView.showLeaveReasonError(e);
                    }
                });
    }
}
