/*
 * Loads the user's work list one page at a time for WorkListContract's view. The request runs on
 * the IO scheduler and reports back on the Android main thread. The offset decides whether both
 * the result and any error are treated as a first load or as loading more.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.WorkListContract;
import com.renteren.adq.mvp.model.bean.WorkListBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WorkListPresenter extends BasePresenter<WorkListContract.View>
        implements WorkListContract.Presenter {
    @Override
    public void getWorkList(String token, int uid, int offset, int limit) {
        RetrofitRepository.getInstance()
                .getWorkList(token, uid, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<WorkListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(WorkListBean workListBean) {
                        // Any offset of 0 or less is a first load. For example, offset 0 calls
                        // showWorkList and offset 10 calls loadMoreList. The offset is the value
                        // captured from this call, not shared state.
                        if (offset > 0) {
                            mView.loadMoreList(workListBean);
                        } else {
                            mView.showWorkList(workListBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors branch the same way as success, so a failed later page reaches
                        // loadMoreListError and the list already shown can stay.
                        if (offset > 0) {
                            mView.loadMoreListError(e);
                        } else {
                            mView.showWorkListError(e);
                        }
                    }
                });
    }
}
