/*
 * Loads a paged recommendation list and adds a bookId to, or removes it from, the collection. Each
 * request goes through a RetrofitRepository Single that is run on the IO scheduler and observed on
 * the Android main thread. Every subscription's Disposable goes to addDisposable in the base
 * presenter. The list request is paged by limit and offset, and the offset the caller passed also
 * decides, once the reply arrives, whether the view treats it as a first load or an appended page.
 * The collection calls take the same token, bookId and uid and report to separate add and delete
 * callbacks.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.FindRecommendActivityContract;
import com.renteren.adq.mvp.model.bean.CollectionAddBean;
import com.renteren.adq.mvp.model.bean.collection.FindRecommendBean;
import com.renteren.adq.mvp.model.bean.serialization.CollectionDeleteBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FindRecommendActivityPresenter extends BasePresenter<FindRecommendActivityContract.View>
        implements FindRecommendActivityContract.Presenter {

    /**
     * offset is captured by the anonymous observer. Because it is an effectively final parameter,
     * each request keeps its own value even when a newer request starts before it returns.
     */
    @Override
    public void getFindRecommendList(String token, int uid, int limit, int offset) {
        // uid, limit and offset are all sent to the server. offset is also read again when the
        // result arrives.
        RetrofitRepository.getInstance()
                .getFindRecommendList(token, uid, limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<FindRecommendBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(FindRecommendBean findRecommendBean) {
                        // offset picks the path. With 0 or a negative value the first-load callback
                        // runs. Any positive value, such as 2, goes to loadMore.
                        if (offset > 0) {
                            mView.loadMore(findRecommendBean);
                        } else {
                            mView.showFindRecommendList(findRecommendBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The same offset test as in onSuccess, so a failed later page reaches
                        // loadMoreError rather than the first-load error view.
                        if (offset > 0) {
                            mView.loadMoreError(e);
                        } else {
                            mView.showFindRecommendListError(e);
                        }

                    }
                });
    }

    @Override
    public void addCollection(String token, String bookId, int uid) {
        // token, bookId and uid are passed unchanged.
        RetrofitRepository.getInstance()
                .addCollection(token, bookId, uid)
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

    /**
     * This mirrors addCollection with the same three arguments in the same order, token, bookId,
     * uid, where bookId is a String and uid is an int.
     */
    @Override
    public void delCollection(String token, String bookId, int uid) {
        RetrofitRepository.getInstance()
                .delCollection(token, bookId, uid)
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
