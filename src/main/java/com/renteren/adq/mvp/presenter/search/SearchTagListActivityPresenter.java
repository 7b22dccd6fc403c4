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
 * Fetches a tag-filtered list. The choice between first load and load-more depends on the
 * offset.
 */
public class SearchTagListActivityPresenter extends BasePresenter<SearchTagListActivityContract.View> implements SearchTagListActivityContract.Presenter {
    @Override
    public void getSearchTagList(String version, String type, String searchKey, int offset, int limit, int tagType, int orderKey, int rgroup, int isFull, int isVip) {
        RetrofitRepository.getInstance().getSearchTagList(version, type, searchKey, offset, limit, tagType, orderKey, rgroup, isFull, isVip)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SingleObserver<SearchTagListBean>(){

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(SearchTagListBean searchTagListBean) {
                // Any offset above 0 goes to the load-more callbacks. An offset of 0 or below goes to
                // showSearchTagList.
                if(offset>0)
                {
                    mView.showLoadMore(searchTagListBean);
                }
                else {
                    mView.showSearchTagList(searchTagListBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                // This uses the same offset test as onSuccess, so the success and failure of one
                // request reach matching view paths.
                if(offset>0)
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
