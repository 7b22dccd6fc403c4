/*
 * Loads the comment and reward message lists for NovelNewsContract.View one page at a time. Both
 * methods send the request on the io scheduler, switch to the main thread, and choose the view
 * callback from the offset given to that call. An offset above zero counts as a load-more; zero or
 * below counts as a first page. Success and error follow the same split, so each pair of callbacks
 * matches the kind of page that was requested.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.NovelNewsContract;
import com.renteren.adq.mvp.model.bean.NovelNewsCommentBean;
import com.renteren.adq.mvp.model.bean.NovelNewsRewardBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class NovelNewsPresenter extends BasePresenter<NovelNewsContract.View> implements NovelNewsContract.Presenter{
    @Override
    public void getNovelCommentNews(String token, int uid, int offset, int limit, int isApp) {
        RetrofitRepository.getInstance()
                .getNovelCommentNews(token, uid, offset, limit, isApp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<NovelNewsCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(NovelNewsCommentBean novelNewsBean) {
                        // The check uses the offset captured when this call was made, so a late
                        // response is still reported as the kind of page it asked for. For
                        // example, offset 20 goes to loadMoreCommentNews and offset 0 to
                        // showCommentNews.
                        if (offset > 0) {
                            mView.loadMoreCommentNews(novelNewsBean);
                        } else {
                            mView.showCommentNews(novelNewsBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors split on the same offset, so the view can handle a failed
                        // load-more separately from a failed first load.
                        if (offset > 0) {
                            mView.loadMoreCommentNewsError(e);
                        } else {
                            mView.showCommentNewsError(e);
                        }
                    }
                });
    }

    /**
     * Same pattern as getNovelCommentNews but without isApp. token, uid, offset and limit are
     * forwarded in that order.
     */
    @Override
    public void getNovelReWardNews(String token, int uid, int offset, int limit) {
        RetrofitRepository.getInstance()
                .getNovelReWardNews(token, uid, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<NovelNewsRewardBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(NovelNewsRewardBean novelNewsBean) {
                        if (offset > 0) {
                            mView.loadMoreRewardNews(novelNewsBean);
                        } else {
                            mView.showRewardNews(novelNewsBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A negative offset also takes the first-page branch here, because the
                        // test is strictly offset > 0.
                        if (offset > 0) {
                            mView.loadMoreRewardNewsError(e);
                        } else {
                            mView.showRewardNewsError(e);
                        }
                    }
                });
    }

}
