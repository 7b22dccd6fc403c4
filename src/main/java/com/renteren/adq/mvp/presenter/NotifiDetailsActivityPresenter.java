/*
 * Loads a page of notification details for a topic and hands it to the view. The request runs on
 * the IO scheduler, and its one outcome comes back on the main thread.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.NotifiDetailsActivityContract;
import com.renteren.adq.mvp.model.bean.NotifiDetailsBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class NotifiDetailsActivityPresenter extends BasePresenter<NotifiDetailsActivityContract.View> implements NotifiDetailsActivityContract.Presenter {
    /**
     * topicId, offset, limit and order pass straight to the repository. Every response goes to
     * showDetails, so the view must tell pages apart itself.
     */
    @Override
    public void getNotifiDetailsBean(int topicId,String token,int offset,int limit,String order) {
        // Parameters reach the repository in the order they arrive, with topicId before token. The
        // order String is not checked here.
        RetrofitRepository.getInstance()
                .getNotifiDetailsBean(topicId,token,offset,limit,order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<NotifiDetailsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(NotifiDetailsBean notifiDetailsBean) {
                        mView.showDetails(notifiDetailsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors carry no page information, so a failed later page and a failed
                        // first load reach the same callback.
                        mView.showDetailsError(e);
                    }
                });
    }
}
