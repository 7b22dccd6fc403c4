/*
 * Fetches a details record and sends a separate request for a gift id, each as one Single from the
 * RetrofitRepository singleton. Both calls run on RxJava's IO scheduler and report to the view on
 * the Android main thread, where exactly one success or error method is called per request. The
 * two calls share no state except the inherited mView and the disposables registered through
 * addDisposable, so they can run in either order.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ZyDetailsActivityContract;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.GetZyBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.ZyDetailsBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ZyDetailsActivityPresenter extends BasePresenter<ZyDetailsActivityContract.View>
implements ZyDetailsActivityContract.Presenter{

    @Override
    public void getZyDetails(String version, String ks, String bookId, int uid) {
        // The parameter order here is version, ks, bookId, uid. getZy below takes version, token,
        // uid, giftId, so argument lists cannot be copied between the two calls unchanged.
        RetrofitRepository.getInstance().getZyDetails(version, ks, bookId, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ZyDetailsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ZyDetailsBean zyDetailsBean) {
                        // observeOn above delivers this on the main thread, so the view may update
                        // its widgets directly.
                        mView.showZyDetails(zyDetailsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showZyDetailsError(e);
                    }
                });
    }

    @Override
    public void getZy(String version, String token, int uid, String giftId) {
        // giftId is passed after uid as a String, and this method does not check it before the
        // request.
        RetrofitRepository.getInstance().getZy(version, token, uid, giftId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GetZyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(GetZyBean getZyBean) {
                        mView.showGetZy(getZyBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showGetZyError(e);
                    }
                });
    }
}
