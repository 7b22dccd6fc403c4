/*
 * Fetches the details of one author forum post for a uid and passes the single reply to the View.
 * The call runs on the IO scheduler and the callback on the Android main thread. The Disposable
 * goes to the inherited addDisposable when the subscription starts.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.AuthorForumDetailsActivityContract;
import com.renteren.adq.mvp.model.bean.AuthorForumDetailsBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for a single author forum post, identified by id.
 */
public class AuthorForumDetailsActivityPresenter extends BasePresenter<AuthorForumDetailsActivityContract.View>
        implements AuthorForumDetailsActivityContract.Presenter {
    @Override
    public void getAuthorForumDetails(String token, int uid, int id) {
        // uid and id are both ints, so swapping them would compile; the repository receives token,
        // uid, id in that order.
        RetrofitRepository.getInstance().getAuthorForumDetails(token, uid, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AuthorForumDetailsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe fires before the reply, so the Disposable is registered for
                        // the whole request.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AuthorForumDetailsBean authorForumDetailsBean) {
                        mView.showAuthorForumDetails(authorForumDetailsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Exactly one of showAuthorForumDetails or showAuthorForumDetailsError
                        // runs per call.
                        mView.showAuthorForumDetailsError(e);
                    }
                });
    }
}
