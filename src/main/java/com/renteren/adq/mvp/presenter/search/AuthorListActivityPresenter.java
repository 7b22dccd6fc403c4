package com.renteren.adq.mvp.presenter.search;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.search.AuthorListActivityContract;
import com.renteren.adq.mvp.model.bean.search.AuthorListBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads author search results one page at a time. The offset decides whether the view
 * replaces its list or appends to it.
 */
public class AuthorListActivityPresenter extends BasePresenter<AuthorListActivityContract.View> implements AuthorListActivityContract.Presenter {
    @Override
    public void getAuthorList(String version, String token, String search, int uid, int offset, int limit, String type) {
        RetrofitRepository.getInstance().getAuthorList(version, token, search, uid, offset, limit, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AuthorListBean>(){

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AuthorListBean authorListBean) {
                        // offset is captured when the request is made. Offset 0, or any negative
                        // value, goes to the first-load callbacks; every later offset goes to the
                        // load-more ones.
                        if(offset>0)
                        {
                            mView.showLoadMore(authorListBean);
                        }
                        else {
                            mView.showAuthorList(authorListBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This uses the same offset test as onSuccess, so the view can tell a failed
                        // first load from a failed later page.
                        if(offset>0)
                        {
                            mView.showLoadMoreError(e);
                        }
                        else {
                            mView.showAuthorListError(e);
                        }
                    }
                });
    }
}
