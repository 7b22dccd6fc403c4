/*
 * Requests one page of new-reading content for the given version and delivers the NewReadingBean,
 * or the failure, to the view. The repository's Single runs on the IO scheduler and reports on the
 * Android main thread, and its Disposable is passed to the base presenter's addDisposable.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.EndContract;
import com.renteren.adq.mvp.model.bean.reading.NewReadingBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class EndPresenter extends BasePresenter<EndContract.View>
        implements EndContract.Presenter {
    @Override
    public void getNewReading(String version,int page) {
        // page is passed through unchanged. No page counter is kept here, so the caller chooses
        // which page comes next.
        RetrofitRepository.getInstance()
                .getNewReading(version,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<NewReadingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(NewReadingBean newReadingBean) {
                        mView.showNewReading(newReadingBean);
                    }

                    // Errors from every page reach the same showNewReadingError callback without
                    // the page number, so the view has to track which page it asked for.
                    @Override
                    public void onError(Throwable e) {
                        mView.showNewReadingError(e);
                    }
                });
    }
}
