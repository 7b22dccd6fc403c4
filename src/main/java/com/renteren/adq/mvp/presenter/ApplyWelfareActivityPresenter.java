/*
 * Fetches welfare data for a uid and submits a welfare string for a book, routing each single
 * server reply to the View. Both methods subscribe on the IO scheduler, observe on the Android
 * main thread, and register their Disposable with the inherited addDisposable before a result can
 * arrive. getApplyWelfareBook also passes a version string ahead of the token.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ApplyWelfareActivityContract;
import com.renteren.adq.mvp.model.bean.ApplyWelfareBean;
import com.renteren.adq.mvp.model.bean.SaveWelfareBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ApplyWelfareActivityPresenter extends BasePresenter<ApplyWelfareActivityContract.View>
        implements ApplyWelfareActivityContract.Presenter {
    /**
     * token is passed on as a String, unchanged. A fetched result goes to showApplyWelfareBook and
     * a failure goes to showApplyWelfareBookError.
     */
    @Override
    public void getApplyWelfareBook(String version, String token, int uid) {
        // The arguments go to the repository in the order version, token, uid; both version and
        // token are Strings, so swapping them would compile but send the wrong values.
        RetrofitRepository.getInstance().getApplyWelfareBook(version, token,uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ApplyWelfareBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here, before the request finishes, keeps the Disposable
                        // known to the presenter while the fetch is in flight.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ApplyWelfareBean welfareBean) {
                        mView.showApplyWelfareBook(welfareBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showApplyWelfareBookError(e);
                    }
                });
    }

    /**
     * Submits welfare for the given bookId and uid. Each call starts a separate request, so calling
     * this twice sends the welfare twice.
     */
    @Override
    public void saveWelfare(String token, String bookId, int uid, String welfare) {
        // token, bookId and welfare are all Strings, so the order token, bookId, uid, welfare must
        // match the repository's parameters; the compiler cannot catch a swap among them.
        RetrofitRepository.getInstance().saveWelfare(token, bookId, uid, welfare)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SaveWelfareBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SaveWelfareBean saveWelfareBean) {
                        mView.showSaveWelfare(saveWelfareBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed submit is reported through showSaveWelfareError only; nothing
                        // here retries it.
                        mView.showSaveWelfareError(e);
                    }
                });
    }
}
