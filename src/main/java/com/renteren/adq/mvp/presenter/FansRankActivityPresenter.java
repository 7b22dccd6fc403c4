/*
 * Fetches the fan ranking for one book, identified by a String bookId, and hands the FansRankBean
 * or the error to the view. The request is subscribed on the IO scheduler and observed on the
 * Android main thread, and its Disposable is stored through addDisposable.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.FansRankActivityContract;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.FansRankBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FansRankActivityPresenter extends BasePresenter<FansRankActivityContract.View>
        implements FansRankActivityContract.Presenter {

    /**
     * bookId is passed as given; no token is sent, and an empty or null id is not rejected here.
     */
    @Override
    public void getFansList(String bookId) {
        RetrofitRepository.getInstance()
                .getFansList(bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<FansRankBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(FansRankBean fansRankBean) {
                        mView.showFansList(fansRankBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showFansListError(e);

                    }
                });
    }
}
