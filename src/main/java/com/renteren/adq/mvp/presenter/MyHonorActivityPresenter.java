/*
 * Serves two view actions: loading the user's honor list and sending a frame-wear request, each a
 * Single from the Retrofit repository. Both run on the IO scheduler, deliver to the Android main
 * thread, and register their Disposable with the base presenter. Neither call branches on its
 * inputs; each maps success and failure straight to one view method.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.MyHonorActivityContract;
import com.renteren.adq.mvp.model.bean.FrameWearBean;
import com.renteren.adq.mvp.model.bean.MyHonorListBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyHonorActivityPresenter extends BasePresenter<MyHonorActivityContract.View> implements MyHonorActivityContract.Presenter {
    /**
     * Loads the honor list for the given token and uid, with no paging.
     */
    @Override
    public void getMyHonorBean(String token, int uid) {
        // The call is a Single, so exactly one of showMyHonorBean or showMyHonorBeanError runs, on
        // the main thread.
        RetrofitRepository.getInstance()
                .getMyHonorBean(token, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<MyHonorListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(MyHonorListBean myHonorListBean) {
                        mView.showMyHonorBean(myHonorListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showMyHonorBeanError(e);
                    }
                });
    }

    /**
     * The uid, badgeId and type are sent unchanged, and the view learns the outcome only through
     * doUserFrameWear or doUserFrameWearError.
     */
    @Override
    public void doUserFrameWear(String token, int uid, String badgeId, int type) {
        // Nothing here reloads the honor list after a frame-wear request. If the view needs
        // updated data, it must call getMyHonorBean again itself.
        RetrofitRepository.getInstance()
                .doUserFrameWear(token, uid, badgeId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<FrameWearBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(FrameWearBean frameWearBean) {
                        // This view method shares its name with the presenter method, but it takes
                        // the FrameWearBean result, not the request arguments.
                        mView.doUserFrameWear(frameWearBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.doUserFrameWearError(e);
                    }
                });
    }
}
