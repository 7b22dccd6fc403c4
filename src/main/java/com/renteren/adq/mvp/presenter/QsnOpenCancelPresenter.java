/*
 * Sends one qsnOpenCancel request and reports the outcome to the view. The call runs on the io
 * scheduler, and exactly one of the two view callbacks runs on the Android main thread. Nothing is
 * cached, so a repeated call sends the request again.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.QsnOpenCancelContract;
import com.renteren.adq.mvp.model.bean.QsnOpenCancelBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class QsnOpenCancelPresenter extends BasePresenter<QsnOpenCancelContract.View>  implements QsnOpenCancelContract.Presenter {
    /**
     * Sends uid and pass with the version and token. uid is an int passed through with no range
     * check here.
     */
    @Override
    public void qsnOpenCancel(String version, String token, int uid, String pass) {
        RetrofitRepository.getInstance()
                .qsnOpenCancel(version,token,uid,pass)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<QsnOpenCancelBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered with the inherited addDisposable before any callback can
                        // reach the view.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(QsnOpenCancelBean bean) {
                        // Reached only when the Single succeeds. The bean goes to the view as
                        // received, with no checks made here.
                        mView.showQsnOpenCancel(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showQsnOpenCancelError(e);
                    }
                });
    }
}
