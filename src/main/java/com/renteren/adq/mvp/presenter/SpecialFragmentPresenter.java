/*
 * Fetches one page of the special listing with the given sort through RetrofitRepository on the IO
 * scheduler, and hands the result or error to the view on the Android main thread.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.SpecialfragmentContract;
import com.renteren.adq.mvp.model.bean.collection.SpecialBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SpecialFragmentPresenter extends BasePresenter<SpecialfragmentContract.View> implements SpecialfragmentContract.Presenter {
    @Override
    public void getSpecial(String token, int uid, int limit,int offset,String sort) {
        RetrofitRepository.getInstance().getSpecial(token,uid,limit,offset,sort).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SpecialBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to addDisposable in BasePresenter as soon as
                        // the request starts.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SpecialBean specialBean) {
                        // There is no offset test here: every page, first or later, goes to
                        // showSpecial, so telling a first load from an append is left to the view.
                        mView.showSpecial(specialBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showSpecialError(e);
                    }
                });
    }
}
