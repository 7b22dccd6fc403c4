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
 * Listing filtered by is_vip, sort, status and categroyId. skip works as the paging offset.
 */
public class TsLzMoreActivityPresenter extends BasePresenter<TsLzMoreActivityContract.View> implements TsLzMoreActivityContract.Presenter {

    @Override
    public void getYsTjMore(String userId, String token, String updateTime, int is_vip, int sort, int status, int categroyId, int skip) {
        RetrofitRepository.getInstance().getYsTjMore(userId, token, updateTime, is_vip, sort, status, categroyId, skip).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ListenBookTypeListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ListenBookTypeListBean listenBookTypeListBean) {
                        // skip 0 is the first load and goes to showBean, and any positive skip
                        // appends. onError uses the same test, so a failed append reaches
                        // loadMoreError, not showBeanError. Keep the two checks in step.
                        if (skip > 0) {
                            mView.loadMore(listenBookTypeListBean);
                        } else {
                            mView.showBean(listenBookTypeListBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (skip > 0) {
                            mView.loadMoreError(e);
                        } else {
                            mView.showBeanError(e);
                        }
                    }
                });
    }
}
