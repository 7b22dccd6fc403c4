/*
 * Serves the end-application screen with two independent requests: one fetches text for an
 * article, and the other submits the application with its four flags. Each method builds a
 * repository Single, runs it on the IO scheduler and reports its outcome to the view on the main
 * thread. The two share no state beyond the view and the disposables passed to addDisposable, so
 * they can be called in any order.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.NewEndApplyTgActivityContract;
import com.renteren.adq.mvp.model.bean.NewEndApplyTgWaBean;
import com.renteren.adq.mvp.model.bean.authorworks.WorkApplyEnd;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class NewEndApplyTgActivityPresenter extends BasePresenter<NewEndApplyTgActivityContract.View> implements NewEndApplyTgActivityContract.Presenter {
    /**
     * Fetches the text for articleId of user uid. Exactly one of the two view callbacks is
     * called, once, on the main thread.
     */
    @Override
    public void getWenAn(String token, int uid, int articleId) {
        RetrofitRepository.getInstance()
                .getWenAn(token, uid, articleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<NewEndApplyTgWaBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the running request with BasePresenter before any result can
                        // be delivered.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(NewEndApplyTgWaBean newEndApplyTgWaBean) {
                        mView.showWenAn(newEndApplyTgWaBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view receives the raw Throwable, so network failures and parse
                        // failures look the same here.
                        mView.showWenAnError(e);
                    }
                });
    }

    /**
     * Submits the end application. The ids and flags reach the repository unchanged and in this
     * order, with no checks here; success or error arrives on the main thread.
     */
    @Override
    public void novelApplyEnd(String token, int uid, int articleId, int fullFlag, int cpsFlag, int monthFlag, int voiceFlag) {
        // Nothing is cached or retried here. Each call sends a new request, so calling twice
        // submits twice and both outcomes reach the view.
        RetrofitRepository.getInstance()
                .novelApplyEnd(token, uid, articleId, fullFlag, cpsFlag, monthFlag, voiceFlag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<WorkApplyEnd>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(WorkApplyEnd workApplyEnd) {
                        // The WorkApplyEnd response is passed on as received; the presenter does
                        // not inspect it for any status inside it.
                        mView.showNovelApplyEnd(workApplyEnd);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showNovelApplyEndError(e);
                    }
                });
    }
}
