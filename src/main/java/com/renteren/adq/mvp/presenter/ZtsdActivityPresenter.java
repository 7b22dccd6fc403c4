/*
 * Fetches a title record and a paged list for a screen and sends a collection request, each as one
 * network call whose result is handed to the attached view. Every method follows the same path: it
 * gets a Single from the RetrofitRepository singleton, runs it on RxJava's IO scheduler, switches
 * to the Android main thread, and calls one view method on success or another on failure. Each
 * subscription is registered through addDisposable, inherited from BasePresenter. The view is read
 * from the inherited mView when the response arrives, not when the call is made.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ZtsdActivityContract;
import com.renteren.adq.mvp.model.bean.EndZtsdListBean;
import com.renteren.adq.mvp.model.bean.EndZtsdTitleBean;
import com.renteren.adq.mvp.model.bean.SpecCollectionBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ZtsdActivityPresenter extends BasePresenter<ZtsdActivityContract.View>
implements ZtsdActivityContract.Presenter{

    @Override
    public void getEndZtsdTitle(String token, int uid) {
        // A Single signals success or error, never both, so the view gets either showEndZtsdTitle
        // or showEndZtsdTitleError.
        RetrofitRepository.getInstance().getEndZtsdTitle(token, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<EndZtsdTitleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Once subscribe returns, this Disposable is the presenter's only handle
                        // on the running request.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(EndZtsdTitleBean endZtsdTitleBean) {
                        mView.showEndZtsdTitle(endZtsdTitleBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showEndZtsdTitleError(e);
                    }
                });
    }

    @Override
    public void getEndZtsdList(String token, int uid, int specId, int offset, int limit) {
        // The anonymous observer below captures offset, so offset must stay effectively final in
        // this method.
        RetrofitRepository.getInstance().getEndZtsdList(token, uid, specId, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<EndZtsdListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(EndZtsdListBean endZtsdListBean) {
                        // offset picks the callback. With offset 0 the result is a first page and
                        // goes to showEndZtsdList. With offset 20 it is a later page and goes to
                        // showEndZtsdListMore. A negative offset also takes the first-page branch,
                        // because only values above zero count as more.
                        if (offset>0){
                            mView.showEndZtsdListMore(endZtsdListBean);
                        }else {
                            mView.showEndZtsdList(endZtsdListBean);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (offset>0){
                            mView.showEndZtsdListMoreError(e);
                        }else {
                            mView.showEndZtsdListError(e);
                        }
                    }
                });
    }

    @Override
    public void specCollection(String token, String topicId, int type, int uid) {
        RetrofitRepository.getInstance().specCollection(token, topicId, type, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SpecCollectionBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SpecCollectionBean specCollectionBean) {
                        mView.showSpecCollection(specCollectionBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showSpecCollectionError(e);
                    }
                });
    }
}
