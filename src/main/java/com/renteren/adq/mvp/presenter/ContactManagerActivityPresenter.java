/*
 * Posts a multipart request body with the user's token through the RetrofitRepository singleton
 * and passes the ContactManagerBean reply to the view. The request runs on the IO scheduler, the
 * reply or error arrives on the Android main thread, and the Disposable is handed to
 * addDisposable.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ContactManagerActivityContract;
import com.renteren.adq.mvp.model.bean.ContactManagerBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;

public class ContactManagerActivityPresenter extends BasePresenter<ContactManagerActivityContract.View> implements ContactManagerActivityContract.Presenter {
    @Override
    public void getContactManager(String token, MultipartBody body) {
        // The caller builds the MultipartBody and it is sent as is. This presenter adds no parts
        // and does not inspect it, so every field the request needs must already be in body.
        RetrofitRepository.getInstance()
                .getContactManager(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ContactManagerBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ContactManagerBean contactManagerBean) {
                        // Runs on the main thread because of observeOn, so showContactManager can
                        // update the UI directly.
                        mView.showContactManager(contactManagerBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showContactManagerError(e);
                    }
                });
    }
}
