/*
 * Runs a paged forum search for one user and sends the reply to the view, choosing between
 * first-page and load-more callbacks. The anonymous observer captures the page argument, so the
 * branch depends on the page that was requested. Results and errors arrive on the Android main
 * thread, and the subscription is registered through addDisposable.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.SearchForumActivityContract;
import com.renteren.adq.mvp.model.bean.AuthorForumBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SearchForumActivityPresenter extends BasePresenter<SearchForumActivityContract.View>
        implements SearchForumActivityContract.Presenter {

    @Override
    public void getSearchAuthorForum(String token, int uid, String search, int page, int limit) {
        RetrofitRepository.getInstance()
                .getSearchAuthorForum(token, uid, search, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AuthorForumBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(AuthorForumBean forumBean) {
                        // Pages count from 1 here: page 1, or any value below it, goes to
                        // showAuthorForum, and page 2 and above go to loadMore. A request with
                        // page=3, for example, ends in loadMore.
                        if (page > 1) {
                            mView.loadMore(forumBean);
                        } else {
                            mView.showAuthorForum(forumBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors use the same test, so a failed later page reaches loadMoreError
                        // and not the first-page error handler.
                        if (page > 1) {
                            mView.loadMoreError(e);
                        } else {
                            mView.showAuthorForumError(e);
                        }
                    }
                });
    }
}
