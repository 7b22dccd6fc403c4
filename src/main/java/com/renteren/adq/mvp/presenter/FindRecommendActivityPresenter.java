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

/**
 * Serves the recommendation list and adding or removing collections, each with its own view
 * callbacks.
 */
public class FindRecommendActivityPresenter extends BasePresenter<FindRecommendActivityContract.View>
        implements FindRecommendActivityContract.Presenter {

    @Override
    public void getFindRecommendList(String bookId, int pageSize, int page, int num) {
        // pageSize, page and num are all sent to the server. num is also read again when the
        // result arrives.
        RetrofitRepository.getInstance()
                .getFindRecommendList(bookId, pageSize, page, num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<FindRecommendBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(FindRecommendBean findRecommendBean) {
                        // num picks the path. With 0 or a negative value the first-load callback
                        // runs. Any positive value, such as 2, goes to loadMore.
                        if (num > 0) {
                            mView.loadMore(findRecommendBean);
                        } else {
                            mView.showFindRecommendList(findRecommendBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The same num test as in onSuccess, so a failed later page reaches
                        // loadMoreError rather than the first-load error view.
                        if (num > 0) {
                            mView.loadMoreError(e);
                        } else {
                            mView.showFindRecommendListError(e);
                        }

                    }
                });
    }

    @Override
    public void addCollection(String bookId, String type, int score) {
        // type and score are passed unchanged. This request sends no token.
        RetrofitRepository.getInstance()
                .addCollection(bookId, type, score)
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
    public void delCollection(String bookId, String type, int sourceType) {
        RetrofitRepository.getInstance()
                .delCollection(bookId, type, sourceType)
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
                        // The error callback is named showCollectionDelError, a different word
                        // order from the success callback showDelCollection.
                        mView.showCollectionDelError(e);
                    }
                });
    }
}
