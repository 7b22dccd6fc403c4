/*
 * Loads the library screen's novel list one page at a time, along with its list of types, each as
 * one background request whose result is delivered on the main thread. getByNovelList uses its
 * offset to tell a first load from a later page and picks matching view callbacks for both success
 * and failure. getByTypeList has no parameters and always reports to the same pair of callbacks.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ByLibraryActivityContract;
import com.renteren.adq.mvp.model.bean.ByNovelListBean;
import com.renteren.adq.mvp.model.bean.ByTypeListBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ByLibraryActivityPresenter extends BasePresenter<ByLibraryActivityContract.View> implements ByLibraryActivityContract.Presenter {
    @Override
    public void getByNovelList(String version, int uid, String token, int rgroup, String order, String sortId, int limit, final int offset) {
        // offset is final so that the anonymous observer below can still read it when the response
        // arrives.
        RetrofitRepository.getInstance().getByNovelList(version,uid,token,rgroup,order,sortId,limit,offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ByNovelListBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ByNovelListBean byNovelListBean) {
                        // With offset 0 the result goes to showByNovelList as a fresh list; with
                        // offset 20 it goes to loadMoreNovelList to add a page. Any offset of zero
                        // or below counts as a first load.
                        if (offset>0){
                            mView.loadMoreNovelList(byNovelListBean);
                        }else{
                            mView.showByNovelList(byNovelListBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are split the same way, so the view can tell a failed first load
                        // from a failed later page.
                        if (offset>0){
                            mView.loadMoreNovelListError(e);
                        }else{
                            mView.showByNovelListError(e);
                        }
                    }
                });
    }

    @Override
    public void getByTypeList() {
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
                        mView.showByTypeListError(e);
                    }
                });
    }
}
