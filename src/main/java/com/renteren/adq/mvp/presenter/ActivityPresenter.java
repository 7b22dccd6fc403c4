/*
 * Fetches one page of activities, limit items starting at offset, on the io scheduler and shows
 * the result on the Android main thread. For both success and failure, offset decides whether the
 * view treats the response as a fresh list or as an appended page.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ActivityContract;
import com.renteren.adq.mvp.model.bean.ActivityBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ActivityPresenter extends BasePresenter<ActivityContract.View> implements ActivityContract.Presenter {
    @Override
    public void getActivity(int limit, int offset, String token) {
        // limit, offset and token are passed to the repository in that order.
        RetrofitRepository.getInstance().getActivity(limit, offset, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ActivityBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(ActivityBean activityBean) {
                        // offset 0 is the first page and goes to showActivity, while offset 10
                        // with limit 10 goes to loadMore. A negative offset also takes the
                        // first-page path.
                        if (offset > 0){
                            mView.loadMore(activityBean);
                        }else {
                            mView.showActivity(activityBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors follow the same offset split, so only a first-page failure
                        // reaches showError.
                        if (offset > 0){
                            mView.loadMoreError(e);
                        }else {
                            mView.showError(e);
                        }
                    }
                });
    }
}
