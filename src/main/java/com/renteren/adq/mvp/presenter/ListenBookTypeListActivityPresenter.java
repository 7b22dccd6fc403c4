/*
 * Requests one page of listen-book items for a type and filter set through RetrofitRepository's
 * getYsTjMore and passes it to the view. The call runs on the RxJava io scheduler and the
 * callbacks on the Android main thread, with offset choosing the first-load or load-more view
 * method.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ListenBookTypeListActivityContract;
import com.renteren.adq.mvp.model.bean.ListenBookTypeListBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ListenBookTypeListActivityPresenter extends BasePresenter<ListenBookTypeListActivityContract.View>
        implements ListenBookTypeListActivityContract.Presenter {


    @Override
    public void getYsTjMore(String version, String type, String typeId, int soundType, int isCome, int isEnd, int limit, int offset) {

        RetrofitRepository.getInstance().getYsTjMore(version, type, typeId, soundType, isCome, isEnd, limit, offset).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<ListenBookTypeListBean>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                // onSubscribe runs before any result, so the subscription is registered through
                // addDisposable first.
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(ListenBookTypeListBean bean) {
                // offset 0 goes to showTypeList and offset 10 goes to loadMore. limit and the
                // filters have no part in this choice.
                if (offset > 0) {
                    mView.loadMore(bean);
                } else {
                    mView.showTypeList(bean);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors use the same offset test, so a failed offset 10 request reaches
                // loadMoreError and a failed offset 0 request reaches showTypeListError.
                if (offset > 0) {
                    mView.loadMoreError(e);
                } else {
                    mView.showTypeListError(e);
                }
            }
        });
    }
}
