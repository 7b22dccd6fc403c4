/*
 * Loads one page of history for the fragment view of this contract. The request runs on the io
 * scheduler and the result is delivered on the main thread. The paging choice matches the history
 * method of JndExchangeActivityPresenter.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.JndFragmentContract;
import com.renteren.adq.mvp.model.bean.JndHistoryBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class JndPresenter extends BasePresenter<JndFragmentContract.View> implements JndFragmentContract.Presenter {

    /**
     * offset is final so the anonymous observer can read it when it chooses the callback.
     */
    @Override
    public void jndHistory(String token, int uid, int limit,final int offset) {
        RetrofitRepository.getInstance()
                .jndHistory(token, uid, limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<JndHistoryBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(JndHistoryBean jndHistoryBean) {
                        // An offset above zero appends through loadMoreHistory. Otherwise the
                        // result replaces the list shown.
                        if (offset > 0) {
                            // For example, offset 20 after a first page of 20 appends here, while
                            // offset 0 replaces the list through showHistory.
                            mView.loadMoreHistory(jndHistoryBean);
                        } else {
                            mView.showHistory(jndHistoryBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure goes to showHistoryError, regardless of offset.
                        mView.showHistoryError(e);
                    }
                });
    }
}
