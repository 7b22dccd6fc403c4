/*
 * Lists and deletes leave entries for the view of this contract. leaveList fetches by uid and
 * bookId in one request with no paging arguments, and leaveDel removes one entry by logId. Both
 * run on the io scheduler and report on the main thread. The presenter does not refresh the list
 * after a delete, so the view must request it again if it needs to.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.LeaveActivityContract;
import com.renteren.adq.mvp.model.bean.LeaveDelBean;
import com.renteren.adq.mvp.model.bean.LeaveListBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LeaveActivityPresenter extends BasePresenter<LeaveActivityContract.View> implements LeaveActivityContract.Presenter {
    @Override
    public void leaveList(String token, int uid, int bookId) {
        RetrofitRepository.getInstance()
                .leaveList(token, uid, bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LeaveListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is registered with addDisposable before the response can
                        // arrive.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(LeaveListBean leaveListBean) {
                        // Unlike the history presenters, there is no append branch. Every result
                        // goes to showLeaveList, so the view itself must decide whether to append
                        // or replace.
                        mView.showLeaveList(leaveListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed list request goes to showLeaveListError, and this presenter
                        // leaves the list as it was.
                        mView.showLeaveListError(e);
                    }
                });
    }

    /**
     * leaveDel needs only token and logId, and uid is not sent.
     */
    @Override
    public void leaveDel(String token, int logId) {
        RetrofitRepository.getInstance()
                .leaveDel(token, logId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LeaveDelBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(LeaveDelBean leaveDelBean) {
                        // The delete response is passed on as it is, and showing the change is up
                        // to the view.
                        mView.showLeaveDel(leaveDelBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showLeaveDelError(e);
                    }
                });

    }
}
