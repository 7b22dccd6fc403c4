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
    public void getSearch(int type, String keyword) {
        // The request runs on the io scheduler and the result is delivered on the main thread.
        RetrofitRepository.getInstance()
                        .getSearch(type,keyword)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<SearchBean>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {
                                addDisposable(disposable);
                            }

                            @Override
                            public void onSuccess(SearchBean searchBean) {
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

    @Override
    public void getSearchResult(String userId, String keyword, String region, int type, int page, int size, String novel_category_id, int sub1_gender, String start_time, String end_time) {
        // Unlike the forum search, paging here starts at 0. Page 0 fills the result list, and any
        // page above 0 goes through loadMore. Passing 1 for the first page would send it down the
        // load-more path.
        RetrofitRepository.getInstance()
                .getSearchResult(userId, keyword, region, type, page, size, novel_category_id, sub1_gender, start_time, end_time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SearchListBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(SearchListBean searchListBean) {
                        if (page > 0){
                            mView.loadMore(searchListBean);
                        }else {
                            mView.showSearchResult(searchListBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The same page test picks the error callback, so success and failure for
                        // one request reach the matching pair of view methods.
                        if (page > 0){
                            mView.loadMoreError(e);
                        }else {
                            mView.showSearchResultError(e);
                        }
                    }
                });
    }
}
