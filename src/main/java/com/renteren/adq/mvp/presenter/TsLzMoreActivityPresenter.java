package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.TsLzMoreActivityContract;
import com.renteren.adq.mvp.model.bean.ListenBookTypeListBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Listing filtered by type, typeId, soundType, isCome and isEnd, paged by limit and offset.
 */
public class TsLzMoreActivityPresenter extends BasePresenter<TsLzMoreActivityContract.View> implements TsLzMoreActivityContract.Presenter {

    @Override
    public void getYsTjMore(String version, String type, String typeId, int soundType, int isCome, int isEnd, int limit, int offset) {
        RetrofitRepository.getInstance().getYsTjMore(version, type, typeId, soundType, isCome, isEnd, limit, offset).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ListenBookTypeListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ListenBookTypeListBean listenBookTypeListBean) {
                        // offset 0 is the first load and goes to showBean, and any positive offset
                        // appends. onError uses the same test, so a failed append reaches
                        // loadMoreError, not showBeanError. Keep the two checks in step.
                        if (offset > 0) {
                            mView.loadMore(listenBookTypeListBean);
                        } else {
                            mView.showBean(listenBookTypeListBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (offset > 0) {
                            mView.loadMoreError(e);
                        } else {
                            mView.showBeanError(e);
                        }
                    }
                });
    }
}
