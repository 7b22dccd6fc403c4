/*
 * Submits an author application with the applicant's details and reports the single result to the
 * bound view on the Android main thread. The request is subscribed on the io scheduler and
 * registered with the base presenter through addDisposable. It ends in either showApplyAuthor or
 * showApplyAuthorError.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ApplyAuthorActivityContract;
import com.renteren.adq.mvp.model.bean.ApplyAuthorBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ApplyAuthorActivityPresenter extends BasePresenter<ApplyAuthorActivityContract.View> implements ApplyAuthorActivityContract.Presenter {
    @Override
    public void applyAuthor(String token, int uid, String nickname, String email, String qq, String idCard, String realName) {
        // The applicant's nickname, email, qq, idCard and realName are forwarded as given, with no
        // null or empty check here. Any validation must happen before this call.
        RetrofitRepository.getInstance().applyAuthor(token, uid, nickname, email, qq, idCard, realName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ApplyAuthorBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The subscription is registered before the request completes, so the base
                        // presenter tracks it while it is in flight.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(ApplyAuthorBean applyAuthorBean) {
                        // The response bean is passed to the view as received. Any judgement of
                        // whether the application was accepted is made from its contents, not
                        // here.
                        mView.showApplyAuthor(applyAuthorBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and server failures arrive here as a Throwable, and no success
                        // callback follows.
                        mView.showApplyAuthorError(e);
                    }
                });
    }
}
