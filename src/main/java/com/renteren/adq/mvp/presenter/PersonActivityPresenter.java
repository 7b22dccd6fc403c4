/*
 * Fetches profile data and sends a room mark request, each as one network call. Every method asks
 * the RetrofitRepository singleton for a Single, runs it on the io scheduler, and delivers the
 * result on the Android main thread to either the matching show method or its error method on
 * mView. Subscriptions go to addDisposable as they start, and the methods share no other state, so
 * they may run in any order or at the same time.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.PersonActivityContract;
import com.renteren.adq.mvp.model.bean.DoRoomMarkBean;
import com.renteren.adq.mvp.model.bean.MyPersonInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.PersonInfoBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PersonActivityPresenter extends BasePresenter<PersonActivityContract.View> implements PersonActivityContract.Presenter {
    @Override
    public void getPersonInfo(int uid) {
        // getPersonInfo and getUserPersonInfo take the same uid but return different beans,
        // PersonInfoBean and MyPersonInfoBean. They report to different view methods.
        RetrofitRepository.getInstance().getPersonInfo(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PersonInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(PersonInfoBean personInfoBean) {
                        // onSuccess and onError are exclusive for a Single, so exactly one view
                        // method runs per call.
                        mView.showPersonInfo(personInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showPersonInfoError(e);
                    }
                });
    }

    @Override
    public void getUserPersonInfo(int uid) {
        // Both profile requests may be issued together for the same uid; they complete
        // independently, so the view can receive showPersonInfo and showMyPersonInfo in either
        // order.
        RetrofitRepository.getInstance().getUserPersonInfo(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<MyPersonInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(MyPersonInfoBean myPersonInfoBean) {
                        mView.showMyPersonInfo(myPersonInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showMyPersonInfoError(e);
                    }
                });
    }

    /**
     * token, uid, toId and type are forwarded unchanged. type has no range check here, so
     * whatever int the caller passes is sent.
     */
    @Override
    public void doRoomMark(String token, int uid, int toId, int type) {
        RetrofitRepository.getInstance()
                .doRoomMark(token, uid, toId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DoRoomMarkBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(DoRoomMarkBean doRoomMarkBean) {
                        // Only this request carries a token; the two profile reads send just the
                        // uid.
                        mView.showDoRoomMark(doRoomMarkBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showDoRoomMarkError(e);
                    }
                });
    }
}
