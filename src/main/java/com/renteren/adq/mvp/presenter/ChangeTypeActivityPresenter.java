/*
 * Presenter that runs two server requests for its view: one fetching the full list of types and
 * one creating a new novel entry. Each method asks the RetrofitRepository singleton for a Single,
 * runs it on the RxJava IO scheduler, and delivers the outcome on the Android main thread to a
 * matching pair of success and error methods on mView. The Disposable of each subscription is
 * handed to addDisposable from BasePresenter. The two methods share no state, so they can be
 * called in any order and both can be in flight at once.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ChangeTypeActivityContract;
import com.renteren.adq.mvp.model.bean.authorworks.AllTypeBean;
import com.renteren.adq.mvp.model.bean.authorworks.NewAddNovelBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ChangeTypeActivityPresenter extends BasePresenter<ChangeTypeActivityContract.View> implements ChangeTypeActivityContract.Presenter {
    @Override
    public void getAllType(String token, String version) {
        // subscribeOn moves the network work off the caller's thread, and observeOn switches back
        // so the view callbacks below can touch the UI.
        RetrofitRepository.getInstance()
                .getAllType(token, version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AllTypeBean>() {
                    // onSubscribe is called before any result, so the Disposable reaches
                    // addDisposable before onSuccess or onError can run.
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    // A Single ends with exactly one of onSuccess or onError, so each call reaches
                    // only one of showAllType and showAllTypeError.
                    @Override
                    public void onSuccess(AllTypeBean allTypeBean) {
                        mView.showAllType(allTypeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showAllTypeError(e);
                    }
                });
    }

    /**
     * All five arguments are forwarded unchanged and none is checked here, so an empty articleName
     * still reaches the repository as is.
     */
    @Override
    public void newAddNovel(String token, int uid, String articleName, int sortId, int rgroup) {
        RetrofitRepository.getInstance()
                .newAddNovel(token, uid, articleName, sortId, rgroup)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<NewAddNovelBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(NewAddNovelBean addNovelBean) {
                        mView.showAddNovel(addNovelBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showAddNovelError(e);
                    }
                });
    }
}
