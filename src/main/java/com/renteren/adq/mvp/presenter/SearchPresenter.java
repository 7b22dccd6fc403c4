/*
 * Runs search requests through the RetrofitRepository singleton. getSearch fetches a SearchBean
 * keyed by lastvisit and type and shows it. getSearchResult sends the full query with paging,
 * device and client fields, then splits its reply between first-page and load-more callbacks
 * according to offset. Both chains subscribe on the io scheduler, observe on the Android main
 * thread and register their Disposable through addDisposable.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.SearchContract;
import com.renteren.adq.mvp.model.bean.SearchBean;
import com.renteren.adq.mvp.model.bean.SearchListBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SearchPresenter extends BasePresenter<SearchContract.View>
        implements SearchContract.Presenter {


    @Override
    public void getSearch(int lastvisit, String type) {
        // lastvisit and type go to the repository unchanged, and this presenter does not read
        // either of them.
        RetrofitRepository.getInstance()
                        .getSearch(lastvisit,type)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<SearchBean>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {
                                addDisposable(disposable);
                            }

                            @Override
                            public void onSuccess(SearchBean searchBean) {
                                // Runs on the main thread because of observeOn above, so
                                // showSearch can update widgets directly.
                                mView.showSearch(searchBean);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });

    }
    @Override
    public void getSearchListTwo(String url, String token, int page, int type, String keyword) {

    }

    /**
     * All ten arguments go to the repository in the same order; isIos is an int, and androidId and
     * oaid are passed through without any check here.
     */
    @Override
    public void getSearchResult(String version, String token, String keyWords, int uid, int offset, int limit, String type, int isIos, String androidId, String oaid) {
        // Unlike the forum search, paging here starts at offset 0. Offset 0 fills the result list,
        // and any offset above 0 goes through loadMore. A nonzero offset for the first page would
        // send it down the load-more path.
        RetrofitRepository.getInstance()
                .getSearchResult(version, token, keyWords, uid, offset, limit, type, isIos, androidId, oaid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SearchListBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(SearchListBean searchListBean) {
                        // Example: offset=0 calls showSearchResult and offset=20 calls loadMore; a
                        // negative offset also lands in showSearchResult.
                        if (offset > 0){
                            mView.loadMore(searchListBean);
                        }else {
                            mView.showSearchResult(searchListBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The same offset test picks the error callback, so success and failure for
                        // one request reach the matching pair of view methods.
                        if (offset > 0){
                            mView.loadMoreError(e);
                        }else {
                            mView.showSearchResultError(e);
                        }
                    }
                });
    }
}
