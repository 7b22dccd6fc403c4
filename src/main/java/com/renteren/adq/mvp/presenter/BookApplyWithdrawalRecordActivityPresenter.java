/*
 * Loads pages of withdrawal records for one book through RetrofitRepository and uses the offset to
 * choose whether a page replaces the list or extends it. The request runs on the io scheduler, the
 * result is observed on the Android main thread, and the Disposable is registered with the base
 * presenter.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.BookApplyWithdrawalActivityContract;
import com.renteren.adq.mvp.model.bean.BookApplyWithdrawalBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BookApplyWithdrawalRecordActivityPresenter extends BasePresenter<BookApplyWithdrawalActivityContract.View> implements BookApplyWithdrawalActivityContract.Presenter {


    @Override
    public void getbookApplyWithdrwal(String token, int limit, int offset, int bookId) {
        RetrofitRepository.getInstance()
                .getbookApplyWithdrwal(token, limit, offset, bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BookApplyWithdrawalBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BookApplyWithdrawalBean bookApplyWithdrawalBean) {
                        // The lambda captures offset from the call, so each response follows the
                        // offset it was requested with. With limit 20, offset 0 goes to
                        // showWithdrawalRecord and offset 20 goes to loadMore. A negative offset
                        // also takes the first-page path.
                        if (offset > 0) {
                            mView.loadMore(bookApplyWithdrawalBean);
                        } else {
                            mView.showWithdrawalRecord(bookApplyWithdrawalBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // First-page and later-page failures share this one callback.
                        mView.showWithdrawalRecordError(e);
                    }
                });
    }
}
