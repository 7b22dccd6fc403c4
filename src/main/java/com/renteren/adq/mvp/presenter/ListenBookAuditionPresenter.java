/*
 * Loads the audition list page by page and routes each answer by offset. An offset of 0 means a
 * first load and goes to showAudition or showAuditionError. Any positive offset means a further
 * page and goes to loadMore or loadMoreError. The request runs on an IO thread and the callbacks
 * run on the main thread.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ListenBookAuditionContract;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookAuditionBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ListenBookAuditionPresenter extends BasePresenter<ListenBookAuditionContract.View>
        implements ListenBookAuditionContract.Presenter {

    @Override
    public void getListenBookAudition(String version, int lastUpdate, String token, int limit, int offset) {
        RetrofitRepository.getInstance().getListenBookAudition(version, lastUpdate, token, limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ListenBookAuditionBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess( ListenBookAuditionBean listenBookAuditionBean) {
                        // offset is captured from the parameter, so it must stay effectively
                        // final. For example, offset 0 goes to showAudition, offset 20 goes to
                        // loadMore, and a negative offset also takes the first-page branch.
                        if (offset > 0) {
                            mView.loadMore(listenBookAuditionBean);
                        } else {
                            mView.showAudition(listenBookAuditionBean);
                        }
                    }

                    @Override
                    public void onError( Throwable e) {
                        // Errors use the same test, so a failed later page reaches loadMoreError
                        // rather than the first-load error handler.
                        if (offset > 0) {
                            mView.loadMoreError(e);
                        } else {
                            mView.showAuditionError(e);
                        }
                    }
                });
    }
}
