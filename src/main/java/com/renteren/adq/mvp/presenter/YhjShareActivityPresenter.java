/*
 * Presenter that runs ten independent network requests through the shared RetrofitRepository
 * instance and sends each reply to a matching success or error callback on mView. Every request is
 * subscribed on the RxJava io scheduler and observed on the Android main thread, so view callbacks
 * run on the UI thread. In onSubscribe, each subscription handle is handed to addDisposable from
 * BasePresenter. Only getFxyl branches on an argument. Every other method maps one request to one
 * fixed pair of callbacks and keeps no state, so calls may be made in any order.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.YhjShareActivityContract;
import com.renteren.adq.mvp.model.bean.BuySignBean;
import com.renteren.adq.mvp.model.bean.BuySignDayNoticeBean;
import com.renteren.adq.mvp.model.bean.DoEverySignBean;
import com.renteren.adq.mvp.model.bean.FxylBean;
import com.renteren.adq.mvp.model.bean.GetDayTaskResultBean;
import com.renteren.adq.mvp.model.bean.NewFlBean;
import com.renteren.adq.mvp.model.bean.ShareGetGiftBean;
import com.renteren.adq.mvp.model.bean.ShareYhjSucessBean;
import com.renteren.adq.mvp.model.bean.YhjShareUrlBean;
import com.renteren.adq.mvp.model.bean.me.WdkjBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class YhjShareActivityPresenter extends BasePresenter<YhjShareActivityContract.View>
        implements YhjShareActivityContract.Presenter {

    @Override
    public void getFxyl(String version, String token, int uid, int loadMore) {
        // loadMore is not sent with the request. The observer only captures it to pick callbacks,
        // so the first load and later loads make the same request.
        RetrofitRepository.getInstance().getFxyl(version,token,uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<FxylBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The handle is handed over before either result callback can fire, so the
                        // base presenter holds it for the whole request.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(FxylBean fxylBean) {
                        // Zero selects the first-load callback, and any other value, negative ones
                        // included, selects the refresh callback. For example, loadMore 0 sends
                        // the reply to showFxyl and loadMore 1 sends it to showFxylRefresh.
                        if (loadMore==0){
                            mView.showFxyl(fxylBean);
                        }else {
                            mView.showFxylRefresh(fxylBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors use the same test, so a failed refresh reaches
                        // showFxylRefreshError and never the first-load error handler.
                        if (loadMore==0){
                            mView.showFxylError(e);
                        }else {
                            mView.showFxylRefreshError(e);
                        }
                    }
                });
    }

    /**
     * uid and taskId are passed straight into the request as ints. The reply goes to the
     * view's getYhjShareUrl callback.
     */
    @Override
    public void getYhjShareUrl(String version, String token, int uid, int taskId) {
        // version and token go first, in the same order used by getDayTaskResult, getSureGiftBean
        // and getWdkj below.
        RetrofitRepository.getInstance().getYhjShareUrl(version,token,uid,taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<YhjShareUrlBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(YhjShareUrlBean yhjShareUrlBean) {
                        mView.getYhjShareUrl(yhjShareUrlBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getYhjShareUrlError(e);
                    }
                });
    }

    /**
     * userId and userlogid are passed unchanged. The result goes to showGetDayTaskResult, or to
     * showGetDayTaskResultError on failure.
     */
    @Override
    public void getDayTaskResult(String version, String token, int userId, int userlogid) {
        // userlogid is passed as an int with no check; a zero or negative value reaches the
        // request as is.
        RetrofitRepository.getInstance().getDayTaskResult(version,token,userId,userlogid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GetDayTaskResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(GetDayTaskResultBean getDayTaskResultBean) {
                        // One request produces one callback. Nothing is cached, so calling the
                        // method again sends a new request and calls the view again.
                        mView.showGetDayTaskResult(getDayTaskResultBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showGetDayTaskResultError(e);
                    }
                });
    }

    /**
     * userLogId is sent as given. This method keeps no state and only reports what the request
     * returns.
     */
    @Override
    public void getSureGiftBean(String version, String token, int uid, int userLogId) {
        RetrofitRepository.getInstance().getSureGiftBean(version,token,uid,userLogId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ShareGetGiftBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ShareGetGiftBean shareGetGiftBean) {
                        // The view callback's name differs from the method's: getSureGiftBean
                        // reports through showShareSureGift and its error twin.
                        mView.showShareSureGift(shareGetGiftBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showShareSureGiftError(e);
                    }
                });
    }

    /**
     * Sends only version and shortLinkId. The reply goes to showShareSuccess and a failure goes to
     * showShareSuccessError.
     */
    @Override
    public void getShareYhjSucess(String version, String shortLinkId) {
        // Unlike most methods here, this one sends no token or uid, so it can be called with only
        // the short link id.
        RetrofitRepository.getInstance().getShareYhjSucess(version,shortLinkId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ShareYhjSucessBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ShareYhjSucessBean shareYhjSucessBean) {
                        mView.showShareSuccess(shareYhjSucessBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                       // The Throwable is handed to the view exactly as the Single signalled it;
                       // no retry or mapping to another error type happens here.
                       mView.showShareSuccessError(e);
                    }
                });
    }

    /**
     * Unlike most methods here, this sends no version, only token and uid.
     */
    @Override
    public void getNewFlBean(String token, int uid) {
        RetrofitRepository.getInstance().getNewFlBean(token,uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<NewFlBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(NewFlBean newFlBean) {
                        // The reply is passed to showNewFlBean unchanged, and the presenter keeps
                        // no copy of it.
                        mView.showNewFlBean(newFlBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showNewFlBeanError(e);
                    }
                });
    }

    /**
     * This also sends no version, only token and uid.
     */
    @Override
    public void doEveryDaySign(String token, int uid) {
        RetrofitRepository.getInstance().doEveryDaySign(token,uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DoEverySignBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(DoEverySignBean doEverySignBean) {
                        // Each call sends a fresh sign request and reports its own reply; calling
                        // twice produces two separate callbacks.
                        mView.showDoEveryDaySign(doEverySignBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showDoEveryDaySignError(e);
                    }
                });
    }

    /**
     * userId and type are forwarded unchanged. The reply is parsed as WdkjBean.
     */
    @Override
    public void getWdkj(String version, String token, int userId, int type) {
        RetrofitRepository.getInstance().getWdkj(version,token,userId,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<WdkjBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(WdkjBean wdkjBean) {
                        // The reply is handed to showWdkj whatever the value of type; type only
                        // affects the request.
                        mView.showWdkj(wdkjBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showWdkjError(e);
                    }
                });
    }

    @Override
    public void buySignDayNotice(String uid, int openid, int num, int signtype) {
        // uid is a String here, unlike the int uid used by the methods above. openid, num and
        // signtype are forwarded as ints with no range check.
        RetrofitRepository.getInstance().buySignDayNotice(uid,openid,num,signtype)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BuySignDayNoticeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BuySignDayNoticeBean buySignDayNoticeBean) {
                        // On success the whole BuySignDayNoticeBean goes to the view. Reading its
                        // fields is left to showBuySignDayNotice.
                        mView.showBuySignDayNotice(buySignDayNoticeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showBuySignDayNoticeError(e);
                    }
                });
    }

    @Override
    public void buySignDay(String uid, int openid, int num, int signtype) {
        // This takes the same four arguments as buySignDayNotice but calls the repository's
        // buySignDay and reports through the showBuySignDay callbacks. The presenter never chains
        // the two calls; each one runs only when the view calls it.
        RetrofitRepository.getInstance().buySignDay(uid,openid,num,signtype)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BuySignBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BuySignBean buySignBean) {
                        mView.showBuySignDay(buySignBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures of this request reach only showBuySignDayError and are kept
                        // apart from the notice request's error callback.
                        mView.showBuySignDayError(e);
                    }
                });
    }
}
