/*
 * Loads one page of welfare record history for WelfareRecordActivityContract's view. The request
 * runs on the IO scheduler and reports back on the Android main thread. The offset given to the
 * call decides whether a successful page goes to the view as a fresh list or as more rows to
 * append.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.WelfareRecordActivityContract;
import com.renteren.adq.mvp.model.bean.WelfareRecordBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WelfareRecordActivityPresenter extends BasePresenter<WelfareRecordActivityContract.View>
        implements WelfareRecordActivityContract.Presenter {
    @Override
    public void getWelfareRecordHistory(String token, int uid, int limit, int offset) {
        // The repository takes limit before offset, the reverse of getWorkList in
        // WorkListPresenter, so callers must keep the two in this order.
        RetrofitRepository.getInstance()
                .getWelfareRecordHistory(token, uid, limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<WelfareRecordBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(WelfareRecordBean welfareRecordBean) {
                        // Any offset of 0 or less counts as a first load. For example, offset 0
                        // calls showWelfareRecordHistory and offset 20 calls loadMore. The offset
                        // is captured from the enclosing call, so each response branches on its
                        // own request's offset.
                        if (offset > 0) {
                            mView.loadMore(welfareRecordBean);
                        } else {
                            mView.showWelfareRecordHistory(welfareRecordBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors take a single path whatever the offset, so a failed later page is
                        // reported the same way as a failed first load.
                        mView.showWelfareRecordHistoryError(e);
                    }
                });
    }
}
