/*
 * Loads the user's history list in pages of limit items starting at offset, off the main thread.
 * Each page is handed to the view either as a fresh list or as an addition to the current one.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.CbFragmentContract;
import com.renteren.adq.mvp.model.bean.CbHistoryBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CbPresenter extends BasePresenter<CbFragmentContract.View> implements CbFragmentContract.Presenter {
    @Override
    public void cbHistory(String token, int uid, int limit, final int offset) {
        RetrofitRepository.getInstance().cbHistory(token, uid, limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CbHistoryBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(CbHistoryBean cbHistoryBean) {
                        // An offset of 0 shows the page as a fresh list; any offset above 0, such
                        // as 10, appends it through loadMoreCb.
                        if (offset > 0) {
                            mView.loadMoreCb(cbHistoryBean);
                        } else {
                            mView.showCb(cbHistoryBean);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are not split by offset, so a failed later page and a failed
                        // first load both reach showCbError.
                        mView.showCbError(e);
                    }
                });
    }
}
