/*
 * Loads one page of a collection and passes the result or error to the view on the Android main
 * thread, with the request run on the io scheduler. No paging state is kept here, so the caller
 * must track offset between calls.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.QsnCollectionContract;
import com.renteren.adq.mvp.model.bean.NewBookCollectionBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class QsnCollectionPresenter extends BasePresenter<QsnCollectionContract.View> implements QsnCollectionContract.Presenter {
    /**
     * Fetches one page of the collection. uid, limit, offset, lastUpdate and orderName go to the
     * repository unchanged.
     */
    @Override
    public void getNewNovelCollection(String token, int uid, int limit, int offset, int lastUpdate, String orderName) {
        RetrofitRepository.getInstance()
                .getNewNovelCollection(token, uid, limit, offset, lastUpdate, orderName).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<NewBookCollectionBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registered first, because onSubscribe comes before any result callback.
                addDisposable(d);
            }

            @Override
            public void onSuccess(NewBookCollectionBean newBookCollectionBean) {
                // observeOn puts this on the main thread, so the view may update widgets directly.
                mView.showNewNovelCollection(newBookCollectionBean);
            }

            @Override
            public void onError(Throwable e) {
                mView.showNewNovelCollectionError(e);
            }
        });
    }
}
