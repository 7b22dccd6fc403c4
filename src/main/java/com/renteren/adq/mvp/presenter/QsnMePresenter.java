/*
 * Loads user info for one uid and token. The request runs on the io scheduler, and the single
 * result or error goes to the view on the Android main thread. No state is kept between calls, so
 * each call sends a fresh request.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.QsnMeContract;
import com.renteren.adq.mvp.model.bean.NewUserInfoBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class QsnMePresenter extends BasePresenter<QsnMeContract.View> implements QsnMeContract.Presenter {
    /**
     * Only uid and token vary. The other three repository arguments are always 0 and two empty
     * strings.
     */
    @Override
    public void getUserInfo(int uid, String token) {
        RetrofitRepository.getInstance()
                .getUserInfo(uid, token, 0, "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<NewUserInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Handed over first, since a SingleObserver gets onSubscribe before
                        // onSuccess or onError.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(NewUserInfoBean newUserInfoBean) {
                        // Delivered on the main thread, so showUserInfo can touch widgets. A
                        // failure goes to showUserInfoError instead, and never to both.
                        mView.showUserInfo(newUserInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showUserInfoError(e);
                    }
                });
    }
}
