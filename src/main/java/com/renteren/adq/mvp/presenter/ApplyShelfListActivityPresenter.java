/*
 * Requests a page of shelf applications on the io scheduler and shows it on the Android main
 * thread. On success, offset splits the result into a first-load path and an append path. Every
 * failure goes to showShelfListError, whatever the offset.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ApplyShelfListActivityContract;
import com.renteren.adq.mvp.model.bean.ApplyShelfListBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the shelf application list of one type, limit entries at a time, in pages keyed by
 * offset.
 */
public class ApplyShelfListActivityPresenter extends BasePresenter<ApplyShelfListActivityContract.View> implements ApplyShelfListActivityContract.Presenter {
    @Override
    public void getApplyListShelf(String token, int uid, int limit, int offset, String type) {
        // limit and offset are adjacent int arguments between uid and type, so their order must
        // match the repository method.
        RetrofitRepository.getInstance().getApplyListShelf(token, uid,  limit,  offset,  type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ApplyShelfListBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The subscription is registered with the base presenter through
                        // addDisposable.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(ApplyShelfListBean applyShelfListBean) {
                        // With limit 10, offset 0 goes to showShelfList and offset 10 goes to
                        // loadMore. A negative offset also takes the first-load path.
                        if (offset > 0){
                            mView.loadMore(applyShelfListBean);
                        }else {
                            mView.showShelfList(applyShelfListBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showShelfListError(e);
                    }
                });
    }
}
