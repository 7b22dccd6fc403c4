/*
 * Issues three independent requests: the shelf rule text, a shelf application for one article, and
 * the books of a given type. Each gets its Single from the RetrofitRepository singleton and runs
 * it on the io scheduler. Each observes the result on the Android main thread, registers the
 * subscription through addDisposable, and routes the outcome to its own pair of view methods. The
 * requests share no fields, so they may be issued in any order or at the same time.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ApplyShelfActivityContract;
import com.renteren.adq.mvp.model.bean.ApplyShelfBean;
import com.renteren.adq.mvp.model.bean.ApplyShelfBookBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ApplyShelfActivityPresenter extends BasePresenter<ApplyShelfActivityContract.View> implements ApplyShelfActivityContract.Presenter {
    @Override
    public void getShelfRule() {
        // The rule request takes no arguments, and its result arrives as a list of strings.
        RetrofitRepository.getInstance().getShelfRule()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The subscription is handed to the base presenter through addDisposable.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(List<String> strings) {
                        // The list goes to the view without a size check, so an empty list is
                        // passed on as it is.
                        mView.showShelfRule(strings);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed rule request reports only to showShelfRuleError. It does not
                        // affect the other two requests.
                        mView.showShelfRuleError(e);
                    }
                });
    }

    @Override
    public void getApplyShelf(String version, String token, int uid, String articleid, String source) {
        // Five arguments are passed by position. version, token, uid, articleid and source
        // must keep this order to match the repository.
        RetrofitRepository.getInstance().getApplyShelf(version,  token,  uid,  articleid,  source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ApplyShelfBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Each of the three requests registers its own disposable, so several can
                        // be tracked at once.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(ApplyShelfBean applyShelfBean) {
                        // The application result is passed to the view unchanged. A failure goes
                        // instead to showApplyShelfError below.
                        mView.showApplyShelf(applyShelfBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showApplyShelfError(e);
                    }
                });
    }

    @Override
    public void getApplyBookShelf(String version, String token, int uid, String type) {
        // This request uses its own type argument and shares version, token and uid with
        // getApplyShelf.
        RetrofitRepository.getInstance().getApplyBookShelf(version, token,  uid,  type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ApplyShelfBookBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Like the other two requests, this subscription is registered with the
                        // base presenter.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(ApplyShelfBookBean applyShelfBookBean) {
                        // A successful book lookup is passed to showApplyShelfBook, and a failure
                        // goes to showApplyShelfBookError.
                        mView.showApplyShelfBook(applyShelfBookBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showApplyShelfBookError(e);
                    }
                });
    }
}
