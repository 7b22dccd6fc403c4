/*
 * Requests the selectable tag data and hands it to the view. getSelectTag runs the repository call
 * on the RxJava io scheduler, switches back to the Android main thread, and routes the one result
 * to showTag or the one failure to showTagError.
 */
package com.renteren.adq.mvp.presenter.search;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.search.SelectActivityContract;
import com.renteren.adq.mvp.model.bean.search.SelectBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SelectActivityPresenter extends BasePresenter<SelectActivityContract.View> implements SelectActivityContract.Presenter {
    @Override
    public void getSelectTag() {
        RetrofitRepository.getInstance().getSelectTag()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SelectBean>(){

                    // onSubscribe runs before either result callback, so the subscription is
                    // handed to the inherited addDisposable before any outcome can reach the view.
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SelectBean selectBean) {
                        mView.showTag(selectBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showTagError(e);
                    }
                });
    }
}
