/*
 * Lists the tags of a book and deletes one tag, each through one repository request that runs on
 * the io scheduler and reports back on the Android main thread. getTagList pages by a limit and
 * offset the caller supplies. delChapterTag returns its reply as an AddTagBean. Neither method
 * keeps state, so the list is not reloaded here after a delete.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ReadTagContract;
import com.renteren.adq.mvp.model.bean.read.novel.AddTagBean;
import com.renteren.adq.mvp.model.bean.read.novel.TagListBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ReadTagPresenter extends BasePresenter<ReadTagContract.View> implements ReadTagContract.Presenter {
    /**
     * Lists tags. uid, limit and offset are ints and bookId and act are Strings, all passed
     * straight through.
     */
    @Override
    public void getTagList(String token, int uid, String bookId, String act, int limit, int offset) {
        RetrofitRepository.getInstance()
                .getTagList(token,uid,bookId,act,limit,offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<TagListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered first, before showTagList or showTagListError can be called.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(TagListBean tagListBean) {
                        mView.showTagList(tagListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showTagListError(e);
                    }
                });
    }

    /**
     * Deletes the tag given by markId within bookId and chapterId, with all six values passed
     * through unchanged. Four of the five values after token are Strings, so the argument order
     * must match the signature.
     */
    @Override
    public void delChapterTag(String token, int uid, String bookId, String chapterId, String act, String markId) {
        RetrofitRepository.getInstance()
                .delChapterTag(token,uid,bookId,chapterId,act,markId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AddTagBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AddTagBean addTagBean) {
                        // Success here only means the Single emitted a bean. This code does not
                        // check any result field inside it.
                        mView.showDelTag(addTagBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showDelTagError(e);
                    }
                });
    }
}
