/*
 * Sends a new notice text for one article for WorkNoticeActivityContract's view. The request runs
 * on the IO scheduler and is delivered on the Android main thread. Each call ends in exactly one
 * of showChangeNotice or showChangeNoticeError.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.WorkNoticeActivityContract;
import com.renteren.adq.mvp.model.bean.WorkChangeBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WorkNoticeActivityPresenter extends BasePresenter<WorkNoticeActivityContract.View>
        implements WorkNoticeActivityContract.Presenter {

    @Override
    public void changeNotice(String token, int uid, int articleId, String notice) {
        // token, uid, articleId and notice are forwarded as given; the notice text is not trimmed
        // or checked for being empty first.
        RetrofitRepository.getInstance()
                .changeNotice(token, uid, articleId, notice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<WorkChangeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(WorkChangeBean workChangeBean) {
                        mView.showChangeNotice(workChangeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showChangeNoticeError(e);
                    }
                });
    }
}
