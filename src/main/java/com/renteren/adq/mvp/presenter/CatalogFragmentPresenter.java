/*
 * Fetches the user's chapter catalog for one book and hands the view either the catalog or the
 * error. The request runs on the IO scheduler and the callbacks run on the main thread.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.CatalogFragmentContract;
import com.renteren.adq.mvp.model.bean.readbookdetails.UserReadBookCatalog;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CatalogFragmentPresenter extends BasePresenter<CatalogFragmentContract.View>
        implements CatalogFragmentContract.Presenter {
    @Override
    public void getUserBookCatalog(String token, String bookId, String shorted, int pageIndex, int pageSize, int uid, int isUpdate, boolean order) {
        // All eight arguments go to the repository unchanged. Unlike the paged list presenters,
        // this method has no load-more branch, so every page arrives through showUserBookCatalog
        // whatever its pageIndex.
        RetrofitRepository.getInstance().getUserBookCatalog(token, bookId, shorted, pageIndex, pageSize, uid, isUpdate, order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<UserReadBookCatalog>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(UserReadBookCatalog userReadBookCatalog) {
                        mView.showUserBookCatalog(userReadBookCatalog);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showUserBookCatalogError(e);
                    }
                });
    }
}
