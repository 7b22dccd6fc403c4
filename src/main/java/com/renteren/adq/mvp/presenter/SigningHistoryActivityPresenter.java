/*
 * Requests one page of signing history through the shared RetrofitRepository instance, running the
 * request on the RxJava IO scheduler and delivering the result on the Android main thread, then
 * routes it to the view by page number.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.SigningHistoryActivityContract;
import com.renteren.adq.mvp.model.bean.SigningHistoryBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SigningHistoryActivityPresenter extends BasePresenter<SigningHistoryActivityContract.View> implements SigningHistoryActivityContract.Presenter {

    @Override
    public void getSigningHistory(String token, int uid, int page, int limit) {
        RetrofitRepository.getInstance().getSigningHistory(token, uid, page, limit).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SigningHistoryBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SigningHistoryBean listBean) {
                        // page is captured from the enclosing call, so each request routes by its
                        // own page: page 1 or 0 replaces the list through showSigningHistory, and
                        // page 2 and above appends through loadMore.
                        if (page > 1) {
                            mView.loadMore(listBean);
                        } else {
                            mView.showSigningHistory(listBean);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are not split by page, so a failed page 3 also reaches
                        // showSigningHistoryError.
                        mView.showSigningHistoryError(e);
                    }
                });
    }
}
