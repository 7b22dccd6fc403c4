/*
 * Loads a paged book list through RetrofitRepository on the IO scheduler and, on the Android main
 * thread, routes the result or error to the first-load or append callbacks by offset.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.TypeBookActivityContract;
import com.renteren.adq.mvp.model.bean.publicbean.TypeBookListBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Paged book list for one sortid. limit and offset are passed to the server unchanged.
 */
public class TypeBookActivityPresenter extends BasePresenter<TypeBookActivityContract.View> implements TypeBookActivityContract.Presenter {

    @Override
    public void getTypeBookList(String sortid, String free, String full, int rgroupid, int limit, int offset) {
        // sortid, free and full are strings and rgroupid is an int, all passed through without
        // checks.
        RetrofitRepository.getInstance().getTypeBookList(sortid, free, full, rgroupid, limit, offset).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<TypeBookListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(TypeBookListBean typeBookListBean) {
                        // Offset 0 or below replaces the list through showTypeBookList; a positive
                        // offset such as 30 appends through loadMore.
                        if (offset > 0) {
                            mView.loadMore(typeBookListBean);
                        } else {
                            mView.showTypeBookList(typeBookListBean);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (offset > 0) {
                            // Same test as onSuccess, so a failed append goes to loadMoreError
                            // while the first-load error path stays for offset 0 or below.
                            mView.loadMoreError(e);
                        } else {
                            mView.showTypeBookListError(e);
                        }

                    }
                });
    }

}
