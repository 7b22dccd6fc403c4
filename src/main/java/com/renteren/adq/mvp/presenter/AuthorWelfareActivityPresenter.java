/*
 * Requests the author partition data for a uid and passes the single reply or failure to the View.
 * The Disposable from each subscription is handed to the inherited addDisposable. The network call
 * itself is scheduled on the RxJava IO pool.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.AuthorWelfareActivityContract;
import com.renteren.adq.mvp.model.bean.AuthorPartitionBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AuthorWelfareActivityPresenter extends BasePresenter<AuthorWelfareActivityContract.View>
        implements AuthorWelfareActivityContract.Presenter {
    /**
     * Loads the author partition for the given uid. The single result or error is observed on the
     * main thread, so the View methods can update widgets without switching threads.
     */
    @Override
    public void getAuthorPartition(String token, int uid) {
        // token and uid go to the repository in that order, and both are forwarded unchanged.
        RetrofitRepository.getInstance().getAuthorPartition(token, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AuthorPartitionBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registration happens in onSubscribe, before the request can finish, so
                        // the presenter knows the Disposable for the whole request.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AuthorPartitionBean partitionBean) {
                        mView.showAuthorPartition(partitionBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Each call ends in exactly one of showAuthorPartition or
                        // showAuthorPartitionError.
                        mView.showAuthorPartitionError(e);
                    }
                });
    }
}
