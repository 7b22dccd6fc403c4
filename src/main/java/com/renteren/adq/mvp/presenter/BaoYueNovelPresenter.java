/*
 * Backs a novel listing screen: it loads type and recommendation data and a list filtered by
 * group, order and sort id with limit and offset paging, and it adds or removes a book from the
 * user's collection. Every request is built from the RetrofitRepository singleton, run on the
 * RxJava io scheduler and delivered on the Android main thread, with its Disposable registered
 * through addDisposable. getByNovelList uses its offset argument to choose between a first-page
 * callback and a load-more callback. The view must therefore send offset 0 for a fresh list and a
 * positive offset for each following page.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.BaoYueNovelContract;
import com.renteren.adq.mvp.model.bean.ByNovelListBean;
import com.renteren.adq.mvp.model.bean.ByNovelRecommendBean;
import com.renteren.adq.mvp.model.bean.ByNovelTypeBean;
import com.renteren.adq.mvp.model.bean.ByTypeListBean;
import com.renteren.adq.mvp.model.bean.CollectionAddBean;
import com.renteren.adq.mvp.model.bean.serialization.CollectionDeleteBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BaoYueNovelPresenter extends BasePresenter<BaoYueNovelContract.View> implements BaoYueNovelContract.Presenter {
    @Override
    public void getByNovelType(String version, int limit) {
        RetrofitRepository.getInstance().getByNovelType(version, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ByNovelTypeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ByNovelTypeBean byNovelTypeBean) {
                        mView.showByNovelType(byNovelTypeBean);
                    }

                    // getByNovelType, getByNovelRecommend and getByTypeList all leave onError
                    // empty, so the view hears nothing when any of these three loads fails.
                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void getByNovelRecommend(String version, int uid) {
        // Unlike getByNovelList, this call sends uid but no token.
        RetrofitRepository.getInstance().getByNovelRecommend(version, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ByNovelRecommendBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ByNovelRecommendBean byNovelRecommendBean) {
                        mView.showByNovelRecommend(byNovelRecommendBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void getByTypeList() {
        // Takes no arguments, so every call asks for the same type list, and the result goes to
        // showByTypeList.
        RetrofitRepository.getInstance().getByTypeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ByTypeListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ByTypeListBean byTypeListBean) {
                        mView.showByTypeList(byTypeListBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void getByNovelList(String version, int uid, String token, int rgroup, String order, String sortId, int limit, int offset) {
        // All eight arguments go to the repository in the same order; order and sortId are Strings
        // passed as given, and limit and offset are sent as received, without clamping.
        RetrofitRepository.getInstance().getByNovelList(version, uid, token, rgroup, order, sortId, limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ByNovelListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ByNovelListBean byNovelListBean) {
                        // offset is the enclosing method's parameter, captured by the anonymous
                        // observer. A positive offset means a later page: with limit 20 and offset
                        // 20, the reply goes to loadMoreNovelList. With offset 0, it goes to
                        // showByNovelList as a fresh list. A negative offset also takes the
                        // fresh-list branch.
                        if (offset > 0) {
                            mView.loadMoreNovelList(byNovelListBean);
                        } else {
                            mView.showByNovelList(byNovelListBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are split the same way, so a load-more failure reaches
                        // loadMoreError and a first-page failure reaches showByNovelListError; the
                        // routing depends only on offset, not on the error type.
                        if (offset > 0) {
                            mView.loadMoreError(e);
                        } else {
                            mView.showByNovelListError(e);
                        }
                    }
                });
    }

    @Override
    public void addCollection(String token, String bookId, int uid) {
        // bookId is a String here and is passed through unchecked; uid is forwarded as
        // given.
        RetrofitRepository.getInstance().addCollection(token, bookId, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CollectionAddBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(CollectionAddBean collectionAddBean) {
                        mView.showCollection(collectionAddBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showCollectionError(e);
                    }
                });
    }

    @Override
    public void delCollection(String token, String bookId, int uid) {
        // Takes the same token, String bookId and uid as addCollection and reports through its own
        // pair of callbacks, showDelCollection and showCollectionDelError.
        RetrofitRepository.getInstance().delCollection(token, bookId, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CollectionDeleteBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(CollectionDeleteBean collectionDeleteBean) {
                        mView.showDelCollection(collectionDeleteBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showCollectionDelError(e);
                    }
                });
    }

}
