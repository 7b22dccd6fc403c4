/*
 * Wraps two repository calls as RxJava Singles: readSystemNews with token, uid, workId and type,
 * and getNoReadMessage with token and uid. Each runs on the io scheduler, switches to the Android
 * main thread, and passes its one result or error to a dedicated view method. Unlike the calls in
 * the other presenters, neither request sends a version string.
 */
package com.renteren.adq.mvp.presenter.systemnews;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.systemnews.NewsActivityContract;
import com.renteren.adq.mvp.model.bean.me.NoReadNumBean;
import com.renteren.adq.mvp.model.bean.sysytemnews.ReadSystemNewsBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class NewsActivityPresenter extends BasePresenter<NewsActivityContract.View> implements NewsActivityContract.Presenter {
    @Override
    public void readSystemNews(String token, int uid, int workId, int type) {
        // workId and type are forwarded unchanged; the presenter does no range or null checks, so
        // whatever the caller passes is what the repository receives.
        RetrofitRepository.getInstance().readSystemNews(token, uid, workId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ReadSystemNewsBean>(){

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ReadSystemNewsBean readSystemNewsBean) {
                        mView.showReadSystemNews(readSystemNewsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showReadSystemNewsError(e);
                    }
                });
    }

    @Override
    public void getNoReadMessage(String token, int uid) {
        // The two methods share no state, so calling getNoReadMessage right after readSystemNews
        // does not wait for the first request, and the two results may reach the view in either
        // order.
        RetrofitRepository.getInstance().getNoReadMessage(token, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<NoReadNumBean>(){

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(NoReadNumBean noReadNumBean) {
                            mView.showNoReadMessage(noReadNumBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showNoReadMessageError(e);
                    }
                });
    }
}
