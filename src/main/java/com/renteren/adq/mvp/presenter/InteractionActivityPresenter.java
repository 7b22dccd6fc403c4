/*
 * Sends one mark-type change for a user with the given token and type. The call runs on the io
 * scheduler, and the ChangeRoomMarkTypeBean or the error is reported to the view on the main
 * thread.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.InteractionActivityContract;
import com.renteren.adq.mvp.model.bean.ChangeRoomMarkTypeBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class InteractionActivityPresenter extends BasePresenter<InteractionActivityContract.View> implements InteractionActivityContract.Presenter {


    @Override
    public void changeMarkType(String token, int uid, int type) {
        // type is passed through as an int with no range check here.
        RetrofitRepository.getInstance()
                .changeMarkType(token, uid, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ChangeRoomMarkTypeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is registered through the inherited addDisposable
                        // before any result is delivered.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ChangeRoomMarkTypeBean changeRoomMarkTypeBean) {
                        mView.showChangeMarkType(changeRoomMarkTypeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showChangeMarkTypeError(e);
                    }
                });
    }
}
