/*
 * Sends four article requests and hands each single result back to the attached View:
 * novelApplyTg, and three agree calls (agreeBy, agreeQd, agreeYs) that add an int agree flag.
 * Every method builds the same chain. The repository singleton returns a Single, the request runs
 * on the RxJava IO scheduler, and the result is switched to the Android main thread. The
 * subscription's Disposable is registered through the inherited addDisposable. Success and failure
 * each go to their own View callback.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ApplyTgActivityContract;
import com.renteren.adq.mvp.model.bean.applyend.AgreeByBean;
import com.renteren.adq.mvp.model.bean.applyend.AgreeQdBean;
import com.renteren.adq.mvp.model.bean.applyend.AgreeYsBean;
import com.renteren.adq.mvp.model.bean.applyend.ApplyTgBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ApplyTgActivityPresenter extends BasePresenter<ApplyTgActivityContract.View>
        implements ApplyTgActivityContract.Presenter {
    /**
     * A call does not wait for or cancel an earlier one, so two quick calls start two independent
     * requests that each report to the View on their own.
     */
    @Override
    public void novelApplyTg(String token, int uid, int articleId) {
        // subscribeOn moves the network call off the caller's thread onto the IO pool, and
        // observeOn delivers onSuccess or onError on the main thread so the View can touch
        // widgets.
        RetrofitRepository.getInstance().novelApplyTg(token, uid, articleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ApplyTgBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs before any result can arrive, so the Disposable is
                        // registered with the presenter for the whole life of the request.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ApplyTgBean applyTgBean) {
                        mView.showApplyTg(applyTgBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A Single ends with exactly one of onSuccess or onError, so each call
                        // reaches either showApplyTg or showApplyTgError, never both.
                        mView.showApplyTgError(e);
                    }
                });
    }

    /**
     * agree is forwarded as an int with no range check here, together with uid and articleId as
     * given.
     */
    @Override
    public void agreeBy(String token, int uid, int articleId, int agree) {
        RetrofitRepository.getInstance().agreeBy(token, uid, articleId, agree)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AgreeByBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AgreeByBean agreeByBean) {
                        mView.showAgreeBy(agreeByBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showAgreeByError(e);
                    }
                });
    }

    /**
     * Same shape as agreeBy, but it calls the repository's agreeQd and reports to showAgreeQd or
     * showAgreeQdError.
     */
    @Override
    public void agreeQd(String token, int uid, int articleId, int agree) {
        RetrofitRepository.getInstance().agreeQd(token, uid, articleId, agree)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AgreeQdBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AgreeQdBean qdBean) {
                        mView.showAgreeQd(qdBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showAgreeQdError(e);
                    }
                });
    }

    /**
     * Same shape again, reporting to showAgreeYs or showAgreeYsError; the three agree methods
     * share no state and can run at the same time.
     */
    @Override
    public void agreeYs(String token, int uid, int articleId, int agree) {
        RetrofitRepository.getInstance().agreeYs(token, uid, articleId, agree)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AgreeYsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AgreeYsBean ysBean) {
                        mView.showAgreeYs(ysBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showAgreeYsError(e);
                    }
                });

    }
}
