/*
 * Fetches the user's subscription records for books and sounds from the Retrofit repository and
 * hands them to the view. All four methods share one path: the Single runs on the IO scheduler,
 * results are observed on the Android main thread, and onSubscribe hands the Disposable to the
 * base presenter. Each method routes by offset: zero or less reaches a show callback and any
 * positive value reaches a load-more callback, for errors as well as results. The methods keep no
 * state between calls, so the book and sound lists load independently.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.MySubscribeMarkContract;
import com.renteren.adq.mvp.model.bean.SubscribeMarkBean;
import com.renteren.adq.mvp.model.bean.SubscribeMarkSonBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Four paged lists: book and sound, each with a top level in SubscribeMarkBean and a son level in
 * SubscribeMarkSonBean picked by articleId or soundId. Each list has its own show, load-more and
 * error callbacks.
 */
public class MySubscribeMarkPresenter extends BasePresenter<MySubscribeMarkContract.View> implements MySubscribeMarkContract.Presenter {
    /**
     * Top-level book list. Example: offset 0 with pageSize 20 goes to showBookMark or
     * showBookMarkError, and a next call with offset 20 goes to loadMoreBookMark or
     * loadMoreBookMarkError.
     */
    @Override
    public void getBookSubscribeMark(String token, int uid, int offset, int pageSize) {
        RetrofitRepository.getInstance()
                .getBookSubscribeMark(token, uid, offset, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SubscribeMarkBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SubscribeMarkBean subscribeMarkBean) {
                        // offset here is the method argument captured by the observer, so each
                        // response follows the page it requested even if another call has started
                        // since.
                        if (offset > 0){
                            mView.loadMoreBookMark(subscribeMarkBean);
                        }else {
                            mView.showBookMark(subscribeMarkBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (offset > 0){
                            mView.loadMoreBookMarkError(e);
                        }else {
                            mView.showBookMarkError(e);
                        }
                    }
                });
    }

    /**
     * articleId passes through unchanged and comes back in no callback, so the view must remember
     * which book it asked for.
     */
    @Override
    public void getSonBookSubscribeMark(String token, int uid, int articleId, int offset, int pageSize) {
        // Routing matches the top-level book list but uses the BookSon callbacks, so a son-level
        // failure never reaches showBookMarkError.
        RetrofitRepository.getInstance()
                .getSonBookSubscribeMark(token, uid, articleId, offset, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SubscribeMarkSonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SubscribeMarkSonBean subscribeMarkBean) {
                        // The same offset rule applies: offset 0 reaches showBookSonMark, and a
                        // positive offset reaches loadMoreBookSonMark.
                        if (offset > 0){
                            mView.loadMoreBookSonMark(subscribeMarkBean);
                        }else {
                            mView.showBookSonMark(subscribeMarkBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (offset > 0){
                            mView.loadMoreBookSonMarkError(e);
                        }else {
                            mView.showBookSonMarkError(e);
                        }
                    }
                });
    }

    /**
     * Sound counterpart of getBookSubscribeMark. It returns the same SubscribeMarkBean type but
     * reports through the Listen callbacks: showListenMark and loadMoreListenMark, with their
     * Error forms.
     */
    @Override
    public void getSoundSubscribeMark(String token, int uid, int offset, int pageSize) {
        RetrofitRepository.getInstance()
                .getSoundSubscribeMark(token, uid, offset, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SubscribeMarkBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SubscribeMarkBean subscribeMarkBean) {
                        // Example: offset 0 reaches showListenMark, while offset 20 reaches
                        // loadMoreListenMark.
                        if (offset > 0){
                            mView.loadMoreListenMark(subscribeMarkBean);
                        }else {
                            mView.showListenMark(subscribeMarkBean);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (offset > 0){
                            mView.loadMoreListenMarkError(e);
                        }else {
                            mView.showListenMarkError(e);
                        }

                    }
                });
    }

    /**
     * Sound son list chosen by soundId, with the same offset rule and its own callbacks.
     */
    @Override
    public void getSonSoundSubscribeMark(String token, int uid, int soundId, int offset, int pageSize) {
        // soundId reaches the repository unchanged and no callback returns it, so the view must
        // track which sound the son list belongs to.
        RetrofitRepository.getInstance()
                .getSonSoundSubscribeMark(token, uid, soundId, offset, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SubscribeMarkSonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SubscribeMarkSonBean subscribeMarkBean) {
                        // A positive offset goes to loadMoreListenSonMark; otherwise
                        // showListenSonMark is used.
                        if (offset > 0){
                            mView.loadMoreListenSonMark(subscribeMarkBean);
                        }else {
                            mView.showListenSonMark(subscribeMarkBean);
                        }
                    }

                    // Errors split by the same offset test as results, so a failed next page
                    // reaches loadMoreListenSonMarkError and leaves the first-page error callback
                    // untouched.
                    @Override
                    public void onError(Throwable e) {
                        if (offset > 0){
                            mView.loadMoreListenSonMarkError(e);
                        }else {
                            mView.showListenSonMarkError(e);
                        }
                    }
                });
    }
}
