/*
 * Fetches the GoodComment list for one uid and hands the GoodCommentBean, or the error, to the
 * view. The call runs on the IO scheduler and reports on the Android main thread, and its
 * Disposable is passed to addDisposable.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.GoodCommentActivityContract;
import com.renteren.adq.mvp.model.bean.GoodCommentBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GoodCommentActivityPresenter extends BasePresenter<GoodCommentActivityContract.View>
        implements GoodCommentActivityContract.Presenter {
    @Override
    public void getGoodCommentList(int uid) {
        // uid is passed unchanged. No paging state or token is kept in this presenter.
        RetrofitRepository.getInstance()
                .getGoodCommentList(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GoodCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(GoodCommentBean goodCommentBean) {
                        mView.showGoodCommentList(goodCommentBean);
                    }

                    // Errors go only to showGoodCommentListError and nothing is retried, so trying
                    // again needs a new call to getGoodCommentList.
                    @Override
                    public void onError(Throwable e) {
                        mView.showGoodCommentListError(e);
                    }
                });
    }
}
