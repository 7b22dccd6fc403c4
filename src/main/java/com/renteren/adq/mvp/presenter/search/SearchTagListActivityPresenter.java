package com.renteren.adq.mvp.presenter.search;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.search.SearchTagListActivityContract;
import com.renteren.adq.mvp.model.bean.search.SearchTagListBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Fetches a tag-filtered list. Unlike the author list, the choice between first load and load-more
 * depends on type, not on a page number.
 */
public class SearchTagListActivityPresenter extends BasePresenter<SearchTagListActivityContract.View> implements SearchTagListActivityContract.Presenter {
    @Override
    public void getSearchTagList(String epitomeType, String authorId, String tagName, int type, int version, int ealForm, int openAd, int tagFlag, int tagId, int tagType) {
        RetrofitRepository.getInstance().getSearchTagList(epitomeType, authorId, tagName, type, version, ealForm, openAd, tagFlag, tagId, tagType)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SingleObserver<SearchTagListBean>(){

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(SearchTagListBean searchTagListBean) {
                // Any type above 0 goes to the load-more callbacks. A type of 0 or below goes to
                // showSearchTagList.
                if(type>0)
                {
                    mView.showLoadMore(searchTagListBean);
                }
                else {
                    mView.showSearchTagList(searchTagListBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                // This uses the same type test as onSuccess, so the success and failure of one
                // request reach matching view paths.
                if(type>0)
                {
                    mView.showLoadMoreError(e);
                }
                else {
                    mView.showSearchTagListError(e);
                }
            }
        });
    }
}
