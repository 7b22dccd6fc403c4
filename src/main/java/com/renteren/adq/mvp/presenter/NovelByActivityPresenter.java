/*
 * Loads a list of novels in pages and sends first pages and later pages to different view
 * callbacks. The request runs on the IO scheduler, and results return on the main thread.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.NovelByActivityContract;
import com.renteren.adq.mvp.model.bean.NovelByBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class NovelByActivityPresenter extends BasePresenter<NovelByActivityContract.View> implements NovelByActivityContract.Presenter {
    /**
     * Loads limit novels from offset, sorted by order. Offset 0 goes to showNovelBy, while
     * a positive offset such as 10 goes to loadMore.
     */
    @Override
    public void getNovelBy(String version, int limit,int offset,String order) {
        // limit comes before offset here, the reverse of NewEndActivityPresenter.getNewEnd, so
        // check the order when copying calls between them.
        RetrofitRepository.getInstance()
                .getNovelBy(version, limit,offset,order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<NovelByBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(NovelByBean novelByBean) {
                        if (offset > 0) {
                            mView.loadMore(novelByBean);
                        }else {
                            mView.showNovelBy(novelByBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors use the same test as success: offset 0 reports showNovelByError
                        // and offset 10 reports loadMoreError. A negative offset counts as a first
                        // load.
                        if (offset > 0) {
                            mView.loadMoreError(e);
                        } else {
                            mView.showNovelByError(e);
                        }
                    }
                });
    }
}
