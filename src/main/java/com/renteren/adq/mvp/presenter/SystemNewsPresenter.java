/*
 * Fetches system news through RetrofitRepository on the IO scheduler and delivers it on the
 * Android main thread, appending when offset is positive and replacing otherwise.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.SystemNewsContract;
import com.renteren.adq.mvp.model.bean.SystemNewsBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SystemNewsPresenter extends BasePresenter<SystemNewsContract.View> implements SystemNewsContract.Presenter {
    @Override
    public void getSystemNews(String token, int uid, int offset, int limit) {
        // offset is passed before limit, in the same order this method receives them, and swapping
        // them would send the page size as the offset.
        RetrofitRepository.getInstance().getSystemNews(token, uid, offset, limit).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SystemNewsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SystemNewsBean systemNewsBean) {

                        if (offset > 0) {
                            mView.loadMoreSystemNews(systemNewsBean);
                        } else {
                            mView.showSystemNews(systemNewsBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are not split by offset, so a failed append and a failed first
                        // load both reach showSystemNewsError.
                        mView.showSystemNewsError(e);
                    }
                });
    }


}
