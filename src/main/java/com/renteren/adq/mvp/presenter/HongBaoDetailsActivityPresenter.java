/*
 * Requests the details for one packetId through the shared RetrofitRepository and reports the
 * outcome to the view bound to HongBaoDetailsContract. The call runs on the io scheduler, and its
 * single result, a bean or a Throwable, comes back on the Android main thread.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.HongBaoDetailsContract;
import com.renteren.adq.mvp.model.bean.HongBaoDetailsBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HongBaoDetailsActivityPresenter extends BasePresenter<HongBaoDetailsContract.View> implements HongBaoDetailsContract.Presenter {
    /**
     * Every result goes to showHongBaoDetails. version, packetId, uid and token are forwarded
     * unchanged.
     */
    @Override
    public void hongbaoDetails(String version, int packetId, int uid, String token) {
        // packetId and uid are both ints, so swapping them at a call site compiles and sends a
        // different request.
        RetrofitRepository.getInstance()
                .hongbaoDetails(version, packetId, uid, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HongBaoDetailsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe comes before any result under the Single contract, so
                        // addDisposable always gets the handle before showHongBaoDetails or its
                        // error method can run.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(HongBaoDetailsBean hongBaoDetailsBean) {
                        mView.showHongBaoDetails(hongBaoDetailsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showHongBaoDetailsError(e);
                    }
                });
    }
}
