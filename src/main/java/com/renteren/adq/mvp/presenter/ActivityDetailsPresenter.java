/*
 * Sends three independent network requests about an activity and routes each result to a matching
 * success or error method of the bound view. Each Single comes from the RetrofitRepository
 * singleton, runs on the RxJava io scheduler and is observed on the Android main thread, so every
 * view callback runs on the UI thread. Each subscription is handed to the base presenter through
 * addDisposable. The three calls share no state and may be made in any order.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ActivityDetailsContract;
import com.renteren.adq.mvp.model.bean.reading.YdActivityBookBean;
import com.renteren.adq.mvp.model.bean.reading.YdActivityJoinBean;
import com.renteren.adq.mvp.model.bean.yuedu.YdActivityDetailsBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Implements the contract's presenter on top of BasePresenter, whose mView field is the view that
 * every callback reports to.
 */
public class ActivityDetailsPresenter extends BasePresenter<ActivityDetailsContract.View> implements ActivityDetailsContract.Presenter {
    @Override
    public void joinActivity(String version, String token, String articleid, String hid, int uid, int source) {
        // uid and source are ints and the other four arguments are strings; all six are passed
        // unchanged, in the order the repository method takes them.
        RetrofitRepository.getInstance().joinActivity(version,token, articleid, hid, uid, source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<YdActivityJoinBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The subscription is registered as soon as it starts, so the base
                        // presenter tracks it together with the presenter's other requests.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(YdActivityJoinBean ydActivityJoinBean) {
                        // A SingleObserver gets exactly one of onSuccess or onError, so the view
                        // receives either showJoinActivity or showJoinActivityError, never both.
                        mView.showJoinActivity(ydActivityJoinBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showJoinActivityError(e);
                    }
                });
    }

    @Override
    public void getActivityBook(int uid,String token) {
        RetrofitRepository.getInstance().getActivityBook(uid,token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<YdActivityBookBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(YdActivityBookBean bean) {
                        mView.showActivityBook(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showActivityBookError(e);
                    }
                });

    }

    @Override
    public void getNewActivityDetails(String hid, int isfirst, String orderType, int limit, int page) {
        // In both callbacks, page decides which view method is called. Any page of 1 or lower
        // counts as a first load, and page 2 or higher counts as an appended page.
        RetrofitRepository.getInstance().getNewActivityDetails(hid, isfirst, orderType, limit, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<YdActivityDetailsBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(YdActivityDetailsBean ydActivityDetailsBean) {
                        // For example, page 1 or page 0 reaches showNewActivityDetails and page 2
                        // reaches loadMore. The anonymous observer can read page because the
                        // parameter is never reassigned.
                        if (page > 1){
                            mView.loadMore(ydActivityDetailsBean);
                        }else {
                            mView.showNewActivityDetails(ydActivityDetailsBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are split the same way, so a failed page 3 goes to
                        // loadMoreError, and only page 1 or lower reaches
                        // showNewActivityDetailsError.
                        if (page > 1){
                            mView.loadMoreError(e);
                        }else {
                            mView.showNewActivityDetailsError(e);
                        }
                    }
                });
    }
}
