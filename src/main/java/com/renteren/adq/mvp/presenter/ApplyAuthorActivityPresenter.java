package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ApplyAuthorActivityContract;
import com.renteren.adq.mvp.model.bean.ApplyAuthorBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends one author application and reports the single response or failure to the view.
 */
public class ApplyAuthorActivityPresenter extends BasePresenter<ApplyAuthorActivityContract.View> implements ApplyAuthorActivityContract.Presenter {
    @Override
    public void applyAuthor(String shortChannel, int action, String userId, String applyName, String applyMobile, String income, String incomeImg) {
        // The applicant's name, mobile, income and incomeImg are forwarded as given, with no null
        // or empty check here. Any validation must happen before this call.
        RetrofitRepository.getInstance().applyAuthor(shortChannel, action, userId, applyName, applyMobile, income, incomeImg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ApplyAuthorBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(ApplyAuthorBean applyAuthorBean) {
                        mView.showApplyAuthor(applyAuthorBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showApplyAuthorError(e);
                    }
                });
    }
}
