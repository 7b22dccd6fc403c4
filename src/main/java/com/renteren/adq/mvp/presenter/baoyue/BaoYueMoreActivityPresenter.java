/*
 * Loads one page of a list by type and id, using limit and offset for paging, and hands the
 * response or error to the view. The call runs on RxJava's IO scheduler, the view is called on the
 * Android main thread, and the subscription is registered through addDisposable from
 * BasePresenter.
 */
package com.renteren.adq.mvp.presenter.baoyue;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.baoyue.BaoYueMoreActivityContract;
import com.renteren.adq.mvp.model.bean.baoyue.BaoYueMoreBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BaoYueMoreActivityPresenter extends BasePresenter<BaoYueMoreActivityContract.View>
implements BaoYueMoreActivityContract.Presenter{

    @Override
    public void getByMore(String version, int uid, String token, int limit, int offset, String type, String id) {
        // limit and offset follow token, and type and id come last. Arguments are positional, so
        // this order must match getByMore in RetrofitRepository.
        RetrofitRepository.getInstance().getByMore(version, uid, token, limit, offset, type, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BaoYueMoreBean>() {
                    // offset inside this observer is the method parameter captured by the
                    // anonymous class, so it must stay effectively final.
                    @Override
                    public void onSubscribe(Disposable d) {
                        // addDisposable is the only place this Disposable is stored.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaoYueMoreBean baoYueMoreBean) {
                        if (offset>0){
                            mView.showByMoreBean(baoYueMoreBean);
                        }else {
                            mView.showByMoreBean(baoYueMoreBean);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (offset>0){
                            mView.showByMoreBeanError(e);
                        }else {
                            mView.showByMoreBeanError(e);
                        }
                    }
                });
    }
}
