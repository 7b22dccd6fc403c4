/*
 * Issues three independent requests, checkIsZhzx, showQsn and realnameCheck, each as one RxJava
 * Single. Every method fetches on the io scheduler, observes on the Android main thread and ends
 * in exactly one view callback: a show method on success or its matching error method on failure.
 * The methods share only the inherited view and the addDisposable registration, so they can be
 * called in any order or side by side.
 */
package com.renteren.adq.mvp.presenter.set;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.set.SetContract;
import com.renteren.adq.mvp.model.bean.ShowQsnBean;
import com.renteren.adq.mvp.model.bean.me.ShowRealnameBean;
import com.renteren.adq.mvp.model.bean.set.CheckIsZhzxBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SetActivityPresenter extends BasePresenter<SetContract.View> implements SetContract.Presenter {
    @Override
    public void checkIsZhzx(String version, String token, int uid) {
        // The repository returns a Single, so the observer below gets either onSuccess or onError
        // for this call, never both; calling checkIsZhzx twice starts two separate requests, and
        // both results reach the view.
        RetrofitRepository.getInstance().checkIsZhzx(version, token, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CheckIsZhzxBean>(){

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(CheckIsZhzxBean checkIsZhzxBean) {
                        mView.showCheckIsZhzx(checkIsZhzxBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showCheckIsZhzxError(e);
                    }
                });
    }

    @Override
    public void showQsn(String version, String token, int uid, int accessTime) {
        // uid and accessTime are passed on unchanged. Unlike the search lists, the result is
        // not split into first-page and load-more paths.
        RetrofitRepository.getInstance().showQsn(version, token,uid,accessTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ShowQsnBean>(){

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ShowQsnBean showQsnBean) {
                        mView.showQsn(showQsnBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showQsnError(e);
                    }
                });
    }

    /**
     * realnameCheck calls the repository method showRealnameStatus, so the names differ between
     * layers: the view receives the outcome through showRealname or showRealnameError.
     */
    @Override
    public void realnameCheck(String version, String token, int uid) {
        RetrofitRepository.getInstance().showRealnameStatus(version, token, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ShowRealnameBean>(){

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ShowRealnameBean showRealnameBean) {
                        mView.showRealname(showRealnameBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is passed on as the raw Throwable; nothing here retries or
                        // maps it, so the view alone decides how a failed check is reported.
                        mView.showRealnameError(e);
                    }
                });
    }
}
