/*
 * Checks a uid and password through the repository and reports the single result to the View. The
 * check is subscribed on the IO scheduler and observed on the Android main thread. Its Disposable
 * is registered through the inherited addDisposable.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.AuthorInfoPsTestActivityContract;
import com.renteren.adq.mvp.model.bean.CheckPsBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AuthorInfoPsTestActivityPresenter extends BasePresenter<AuthorInfoPsTestActivityContract.View>
    implements AuthorInfoPsTestActivityContract.Presenter{
    @Override
    public void getAuthorInfoPsTest(int type, String token, String id_card_no) {

    }

    /**
     * Note the argument order: here uid comes before password, and both are passed to the
     * repository in that same order.
     */
    @Override
    public void checkPsBean(int uid, String password) {
        // The password String is handed to the repository exactly as received; the request runs on
        // the IO pool and its result comes back on the main thread.
        RetrofitRepository.getInstance().checkPsBean(uid, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CheckPsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered before any result arrives, so the presenter holds this
                        // Disposable while the check is pending.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(CheckPsBean checkPsBean) {
                        mView.showCheck(checkPsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only an error signalled by the Single reaches showCheckError; every
                        // reply delivered through onSuccess goes to showCheck.
                        mView.showCheckError(e);
                    }
                });
    }
}
