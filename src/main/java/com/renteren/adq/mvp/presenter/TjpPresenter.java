/*
 * Fetches a page of history through RetrofitRepository on the IO scheduler and, on the Android
 * main thread, either appends it or replaces the list in the view depending on offset.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.TjpFragmentContract;
import com.renteren.adq.mvp.model.bean.TjpHistoryBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Paged history. Note the argument order: limit comes before offset, as in the repository call.
 */
public class TjpPresenter extends BasePresenter<TjpFragmentContract.View> implements TjpFragmentContract.Presenter {
    @Override
    public void tjpHistory(String token, int uid, int limit, int offset) {
        // offset is captured by the observer below, so the routing uses the value passed to this
        // call.
        RetrofitRepository.getInstance().tjpHistory(token, uid, limit, offset).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<TjpHistoryBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(TjpHistoryBean tjpHistoryBean) {
                        // Offset 0 shows the first page through showTjp; offset 20 with limit 20
                        // appends the second page through loadMoreTjp.
                        if(offset>0){
                            mView.loadMoreTjp(tjpHistoryBean);
                        }else {
                            mView.showTjp(tjpHistoryBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike success, errors are not split by offset, so a failed append also
                        // reaches showTjpError.
                        mView.showTjpError(e);
                    }
                });
    }
}
