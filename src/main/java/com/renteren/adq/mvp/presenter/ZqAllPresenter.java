/*
 * Loads partition categories and a paged, filtered list through the shared RetrofitRepository.
 * Each request runs on the RxJava io scheduler and its result arrives on the Android main thread.
 * getZhuanQuType maps one request to one pair of callbacks. getZqList reuses its offset argument
 * when the result arrives to choose between first-page and next-page callbacks. Subscription
 * handles go to addDisposable from BasePresenter.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ZqAllContract;
import com.renteren.adq.mvp.model.bean.ZhuanQuTypeBean;
import com.renteren.adq.mvp.model.bean.yuedu.YdLibraryBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ZqAllPresenter extends BasePresenter<ZqAllContract.View> implements ZqAllContract.Presenter {
    @Override
    public void getZhuanQuType(String version, String partition) {
        RetrofitRepository.getInstance()
                .getZhuanQuType(version,partition)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ZhuanQuTypeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    // The handle is handed over before any result, so the base presenter holds it
                    // while the request runs.
                    addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ZhuanQuTypeBean zhuanQuTypeBean) {
                    // The reply is passed to the view as received, with no filtering by partition
                    // here.
                    mView.showZhuanQuType(zhuanQuTypeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                    mView.showZhuanQuTypeError(e);
                    }
                });
    }

    /**
     * All filter arguments are Strings passed through unchanged. limit and offset are sent with the
     * request, and offset also picks the callbacks below.
     */
    @Override
    public void getZqList(String version, String partition, String sortId, String fullFlag, String paymentStatus,
                          String order, String sort, int limit, int offset) {
        RetrofitRepository.getInstance()
                .getZqList(version,partition,sortId,fullFlag,paymentStatus,order,sort,limit,offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<YdLibraryBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    addDisposable(d);
                    }

                    @Override
                    public void onSuccess(YdLibraryBean yd) {
                    // Offset 0 or below shows the result as a first page through showZqList.
                    // Offset 20 with limit 20 hands the next page to loadMore. limit plays no part
                    // in the choice.
                    if (offset>0){
                        mView.loadMore(yd);
                    }else {
                        mView.showZqList(yd);
                    }
                    }

                    @Override
                    public void onError(Throwable e) {
                    // Errors are split the same way, so a failed next page reaches loadMoreError
                    // and only offsets of 0 or below reach showZqListError.
                    if (offset>0){
                        mView.loadMoreError(e);
                    }else {
                        mView.showZqListError(e);
                    }
                    }
                });
    }
}
