/*
 * Loads one page of ended works and reports it to the view. The callback it uses depends on
 * whether that page is the first. The request runs on the IO scheduler, and the result returns on
 * the main thread.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.NewEndActivityContract;
import com.renteren.adq.mvp.model.bean.NewEndBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class NewEndActivityPresenter extends BasePresenter<NewEndActivityContract.View> implements NewEndActivityContract.Presenter {
    @Override
    public void getNewEnd(int offset,int limit) {
        // offset and limit go to the repository unchanged. The anonymous observer captures offset,
        // so it must stay effectively final.
        RetrofitRepository.getInstance()
                .getNewEnd(offset,limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<NewEndBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(NewEndBean newEndBean) {
                        // Offset 0 is a first load and goes to showGetEnd, while offset 20 appends
                        // through showGetEndMore. A negative offset also takes the first-load
                        // path, and errors below are split the same way.
                        if (offset > 0) {
                            mView.showGetEndMore(newEndBean);
                        } else {
                            mView.showGetEnd(newEndBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (offset > 0) {
                            mView.showGetEndMoreError(e);
                        } else {
                            mView.showGetEndError(e);
                        }
                    }
                });
    }
}
