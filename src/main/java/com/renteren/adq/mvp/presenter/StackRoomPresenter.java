/*
 * Loads a page of the library listing through RetrofitRepository on the IO scheduler and, on the
 * Android main thread, routes the result or error to the view by offset, as either a first load or
 * an append.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.StackRoomContract;
import com.renteren.adq.mvp.model.bean.reading.NewStackRoomBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the library listing. rgroupId, fullFlag, order, limit and offset are passed to the server
 * unchanged.
 */
public class StackRoomPresenter extends BasePresenter<StackRoomContract.View> implements StackRoomContract.Presenter {

    @Override
    public void getYdLibrary(int rgroupId, int fullFlag, int order, int limit, int offset) {
        RetrofitRepository.getInstance().getYdLibrary(rgroupId, fullFlag, order, limit, offset).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<NewStackRoomBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(NewStackRoomBean newYdStackRoomBean) {
                        // offset is captured from the call, so overlapping requests each route by
                        // their own value: offset 0 replaces the listing through showYdLibrary,
                        // while offset 10 appends through loadMore.
                        if(offset>0){
                            mView.loadMore(newYdStackRoomBean);
                        }else {
                            mView.showYdLibrary(newYdStackRoomBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Kept in step with onSuccess, so a failed append reaches loadMoreError
                        // and only a failed first load reaches showYdLibraryError.
                        if(offset>0){
                            mView.loadMoreError(e);
                        }else {
                            mView.showYdLibraryError(e);
                        }

                    }
                });
    }
}
