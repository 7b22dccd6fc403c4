/*
 * Loads four independent pieces of data: a paged list of new reading content, a new-packet result
 * for a user, an update check driven by three time values, and a big-reward list. Each method
 * starts its own Single from the RetrofitRepository singleton on the io scheduler, delivers on the
 * Android main thread and registers its Disposable through addDisposable. No state is shared
 * between the methods, so they may be called in any order or overlap, and each one answers through
 * its own success and error callbacks.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.SerializationContract;
import com.renteren.adq.mvp.model.bean.BigRewardBean;
import com.renteren.adq.mvp.model.bean.ShowNewPacketBean;
import com.renteren.adq.mvp.model.bean.reading.HomeShowUpdateBean;
import com.renteren.adq.mvp.model.bean.reading.NewReadingBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SerializationPresenter extends BasePresenter<SerializationContract.View>
    implements SerializationContract.Presenter{

    @Override
    public void getNewReading(String version, int page) {
        // Unlike the search presenters, page is never checked: every page's result goes to
        // showNewReading, so nothing here tells a first page from a later one.
        RetrofitRepository.getInstance()
                .getNewReading(version, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<NewReadingBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(NewReadingBean newReadingBean) {
                        mView.showNewReading(newReadingBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure on any page goes to the one error callback,
                        // showNewReadingError, with no load-more variant.
                        mView.showNewReadingError(e);
                    }
                });
    }

    @Override
    public void showNewPacket(String version, String token, int uid) {
        // version and token come from the caller and go out untouched as request headers.
        RetrofitRepository.getInstance()
                .showNewPacket(version, token, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ShowNewPacketBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(ShowNewPacketBean showNewPacketBean) {
                        // The view method has the same name as this presenter method,
                        // showNewPacket, but belongs to SerializationContract.View and takes the
                        // reply bean.
                        mView.showNewPacket(showNewPacketBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only this request's errors reach showNewPacketError; the other three
                        // methods report to their own error callbacks.
                        mView.showNewPacketError(e);
                    }
                });
    }

    @Override
    public void showUpdate(String version, int freeTime, int activityTime, int endTime) {
        // freeTime, activityTime and endTime go to the repository as given. The result arrives
        // through showUpdate.
        RetrofitRepository.getInstance()
                .showUpdate(version, freeTime, activityTime, endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HomeShowUpdateBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(HomeShowUpdateBean showUpdateBean) {
                        mView.showUpdate(showUpdateBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showUpdateError(e);
                    }
                });
    }

    @Override
    public void getBigRewardList() {
        // No token, uid or version is passed, so the reward list request carries nothing
        // user-specific from this presenter.
        RetrofitRepository.getInstance()
                .getBigRewardList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BigRewardBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(BigRewardBean bigRewardBean) {
                        // The view callback is named showRewardList, and it receives the
                        // BigRewardBean whole.
                        mView.showRewardList(bigRewardBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showRewardListError(e);
                    }
                });
    }
}
