/*
 * Loads paged comment marks for two content kinds, novels and sounds, each through its own
 * repository call and its own set of view callbacks. Both methods follow one path: subscribe on
 * the IO scheduler, observe on the main thread, register the Disposable with the base presenter,
 * then route the result by offset. An offset of zero or less counts as a first page and uses the
 * show methods. Any positive offset counts as a further page and uses the load-more methods, for
 * errors as well as results.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.MyCommentMarkContract;
import com.renteren.adq.mvp.model.bean.CommentMarkBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyCommentMarkPresenter extends BasePresenter<MyCommentMarkContract.View> implements MyCommentMarkContract.Presenter {
    /**
     * Example: offset 0 sends results to showBookComment and failures to showBookCommentError.
     * Offset 20 sends them to bookLoadMore and bookLoadMoreError instead.
     */
    @Override
    public void getNovelCommentMark(String token, int uid, int offset, int limit, int isApp) {
        RetrofitRepository
                .getInstance()
                .getNovelCommentMark(token, uid, offset, limit, isApp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommentMarkBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(CommentMarkBean commentMarkBean) {
                        // offset is captured from the method parameter, so the branch reflects the
                        // request that produced this response, not any later call.
                        if (offset > 0) {
                            mView.bookLoadMore(commentMarkBean);
                        } else {
                            mView.showBookComment(commentMarkBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (offset > 0) {
                            mView.bookLoadMoreError(e);
                        } else {
                            mView.showBookCommentError(e);
                        }
                    }
                });
    }

    /**
     * Same flow and offset rule as the novel method, but against the sound endpoint and the
     * sound-prefixed callbacks: showSoundComment and soundLoadMore, plus their Error forms.
     */
    @Override
    public void getSoundCommentMark(String token, int uid, int offset, int limit, int isApp) {
        RetrofitRepository
                .getInstance()
                .getSoundCommentMark(token, uid, offset, limit, isApp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommentMarkBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(CommentMarkBean commentMarkBean) {
                        if (offset > 0) {
                            mView.soundLoadMore(commentMarkBean);
                        } else {
                            mView.showSoundComment(commentMarkBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (offset > 0) {
                            mView.soundLoadMoreError(e);
                        } else {
                            mView.showSoundCommentError(e);
                        }
                    }
                });
    }
}
