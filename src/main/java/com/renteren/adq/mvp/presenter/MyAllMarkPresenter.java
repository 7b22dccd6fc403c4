package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.MyAllMarkContract;
import com.renteren.adq.mvp.model.bean.AllMarkBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyAllMarkPresenter extends BasePresenter<MyAllMarkContract.View> implements MyAllMarkContract.Presenter {
    /**
     * Every page goes to showAllMark whatever the offset, so the view itself must tell a first
     * page from a later one.
     */
    @Override
    public void getAllMark(String userId, int offset) {
        RetrofitRepository.getInstance()
                .getAllMark(userId, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AllMarkBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Without this hand-over nothing here could cancel the request.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AllMarkBean allMarkBean) {
                        mView.showAllMark(allMarkBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showAllMarkError(e);
                    }
                });
    }
}
