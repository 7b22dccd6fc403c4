/*
 * Loads one page of author forum entries and sends it to the View, choosing between a first-page
 * callback and an append callback by page number. The request runs on the IO scheduler and its
 * result is observed on the Android main thread. The Disposable is registered through the
 * inherited addDisposable.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.AuthorClassroomContract;
import com.renteren.adq.mvp.model.bean.AuthorForumBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AuthorClassroomPresenter extends BasePresenter<AuthorClassroomContract.View>
        implements AuthorClassroomContract.Presenter {
    @Override
    public void getAuthorForum(String token, int uid, int fid, int page, int limit) {
        RetrofitRepository.getInstance().getAuthorForum(token, uid, fid, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AuthorForumBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AuthorForumBean forumBean) {
                        // page is captured from the call, so page 1 (or 0 or less) goes to
                        // showAuthorForum as a fresh list, while page 2 or later goes to loadMore;
                        // for example page 3 with limit 10 is treated as an append.
                        if (page > 1) {
                            mView.loadMore(forumBean);
                        } else {
                            mView.showAuthorForum(forumBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors split on the same test, so a failed page 2 reaches loadMoreError
                        // and leaves the first-page error path untouched.
                        if (page > 1) {
                            mView.loadMoreError(e);
                        } else {
                            mView.showAuthorForumError(e);
                        }
                    }
                });
    }
}
