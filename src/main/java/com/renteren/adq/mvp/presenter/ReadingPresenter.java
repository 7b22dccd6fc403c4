/*
 * Fetches KeFu data for one user and passes it to the view. getKeFu runs the request on the io
 * scheduler and calls showKeFu or showKeFuError on the Android main thread. No state is kept
 * between calls.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ReadingContract;
import com.renteren.adq.mvp.model.bean.agreenment.KeFuBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ReadingPresenter extends BasePresenter<ReadingContract.View> implements ReadingContract.Presenter {
    /**
     * Passes version, token and uid unchanged. Keep the order: version and token are both
     * Strings, so a swap would still compile.
     */
    @Override
    public void getKeFu(String version, String token, int uid) {
        RetrofitRepository.getInstance()
                .getKeFu(version,token,uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<KeFuBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Passed to the inherited addDisposable before any result, as onSubscribe
                        // runs first.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(KeFuBean keFuBean) {
                        mView.showKeFu(keFuBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error arrives as a Throwable after getKeFu has already returned, so
                        // the caller cannot catch it.
                        mView.showKeFuError(e);
                    }
                });
    }
}
