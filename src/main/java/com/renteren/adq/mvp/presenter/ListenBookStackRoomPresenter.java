/*
 * Requests one page of the listen-book stack room from RetrofitRepository and passes the result to
 * the view. The call runs on the RxJava io scheduler and its callbacks on the Android main thread,
 * and offset alone picks the first-load or load-more view methods.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ListenBookStackRoomContract;
import com.renteren.adq.mvp.model.bean.ListenBookTypeListBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ListenBookStackRoomPresenter extends BasePresenter<ListenBookStackRoomContract.View>
        implements ListenBookStackRoomContract.Presenter {
    @Override
    public void getListenBookStackRoom(int type, int soundType, int isCome, int isEnd, int limit, int offset) {
        RetrofitRepository.getInstance().getListenBookStackRoom(type, soundType, isCome, isEnd, limit, offset).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<ListenBookTypeListBean>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                // A Single calls onSubscribe first, so addDisposable gets the subscription before
                // any result arrives.
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(ListenBookTypeListBean bean) {
                // offset 0 goes to showStackRoom and offset 20 to loadMore; a negative offset also
                // lands in showStackRoom.
                if (offset > 0) {
                    mView.loadMore(bean);
                } else {
                    mView.showStackRoom(bean);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (offset > 0) {
                    mView.loadMoreError(e);
                } else {
                    mView.showStackRoomError(e);
                }
            }
        });
    }
}
