/*
 * Fetches the reading list for a user and passes it to the view. getQsnReading schedules the
 * request on the io threads, and both outcomes arrive on the Android main thread. Each call is
 * separate, with no state shared between calls.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.QsnReadingContract;
import com.renteren.adq.mvp.model.bean.QsnReadingListBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class QsnReadingPresenter extends BasePresenter<QsnReadingContract.View> implements QsnReadingContract.Presenter {
    /**
     * Fetches the reading entries for the user; token and uid are passed unchanged to the
     * repository.
     */
    @Override
    public void getQsnReading(String token, int uid) {
        RetrofitRepository.getInstance()
                .getQsnReading(token,uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<QsnReadingListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe comes first, so the Disposable reaches addDisposable before
                        // any result.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(QsnReadingListBean qsnReadingListBean) {
                        mView.showQsnReading(qsnReadingListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go to the view rather than being thrown; getQsnReading has
                        // already returned by the time this runs.
                        mView.showQsnReadingError(e);
                    }
                });
    }
}
