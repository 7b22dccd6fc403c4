/*
 * Sends a request to delete one chapter tag through RetrofitRepository, runs it on the IO
 * scheduler and reports the outcome to the view on the Android main thread.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.TagFragmentContract;
import com.renteren.adq.mvp.model.bean.read.novel.AddTagBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Deletes one chapter tag. Every argument, including token, is passed through unchanged,
 * and the presenter computes nothing.
 */
public class TagFragmentPresenter extends BasePresenter<TagFragmentContract.View> implements TagFragmentContract.Presenter {
    @Override
    public void delChapterTag(String token, int uid, String bookId, String chapterId, String act, String markId) {
        // act and markId are forwarded as strings with no check, so empty or null values reach the
        // repository as given.
        RetrofitRepository.getInstance().delChapterTag(token, uid, bookId, chapterId, act, markId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AddTagBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AddTagBean addTagBean) {
                        // The response arrives as an AddTagBean even though this is a delete, and
                        // the view receives it unchanged through showDelTag.
                        mView.showDelTag(addTagBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showDelTagError(e);
                    }
                });
    }
}
