/*
 * Sends the main screen's server requests to RetrofitRepository and routes each single reply back
 * to the attached MainContract view. Each repository call returns a Single, because it is
 * subscribed with a SingleObserver. The request is subscribed on the io scheduler and observed on
 * the Android main thread. Its Disposable goes to addDisposable as soon as the subscription
 * starts. All methods except dataCollect then call one success method or one error method on
 * mView. The methods keep no state of their own besides the inherited mView and disposables, so
 * they can be issued in any order, and replies come back in network order rather than call order.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.MainContract;
import com.renteren.adq.mvp.model.bean.BindPushBean;
import com.renteren.adq.mvp.model.bean.ClickPushBean;
import com.renteren.adq.mvp.model.bean.DoEverySignBean;
import com.renteren.adq.mvp.model.bean.IsTodaySignBean;
import com.renteren.adq.mvp.model.bean.NewHonorNoticeBean;
import com.renteren.adq.mvp.model.bean.PushInfoBean;
import com.renteren.adq.mvp.model.bean.ShowQsnBean;
import com.renteren.adq.mvp.model.bean.ShowSoundPageBean;
import com.renteren.adq.mvp.model.bean.UnBindTagResultBean;
import com.renteren.adq.mvp.model.bean.maidian.DataCollectBean;
import com.renteren.adq.mvp.model.bean.main.CheckUpdateBean;
import com.renteren.adq.mvp.model.bean.me.NoReadNumBean;
import com.renteren.adq.mvp.model.bean.reading.HomeShowUpdateBean;
import com.renteren.adq.mvp.model.bean.welcome.WelcomeBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * BasePresenter supplies mView, typed as MainContract.View, and addDisposable; this class declares
 * no fields and only maps each contract method onto one repository call.
 */
public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {
    @Override
    public void getNoReadMessage(String token, int uid) {

        // subscribeOn moves the network call onto the io pool so the main thread is not blocked.
        // observeOn then delivers onSuccess or onError on the main thread, where the view may be
        // touched. token and uid are passed through as given.
        RetrofitRepository.getInstance()
                .getNoReadMessage(token, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<NoReadNumBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is registered at subscription time, before any reply can
                        // arrive, so it is already held if the request is disposed early; once
                        // disposed, neither onSuccess nor onError is called.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(NoReadNumBean noReadNumBean) {
                        // mView is used without a null check, so the view must still be attached
                        // when the reply lands on the main thread.
                        mView.showNoReadMessage(noReadNumBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of the Single reaches the view as the raw Throwable; nothing
                        // here retries or maps the error.
                        mView.showNoReadMessageError(e);
                    }
                });
    }

    @Override
    public void checkUpdateBean(String version, String type) {

        // version and type are sent unchanged. The reply goes to showUpdateBean, which is a
        // different view method from the showUpdate callback used by the showUpdate request
        // further down.
        RetrofitRepository.getInstance()
                .checkUpdateBean(version, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CheckUpdateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(CheckUpdateBean checkUpdateBean) {
                        mView.showUpdateBean(checkUpdateBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showUpdateBeanError(e);
                    }
                });

    }

    @Override
    public void bindPushBean(String version, String token, int uid) {

        // This is the same flow as getNoReadMessage with version placed first. The presenter
        // stores nothing from the reply, so the caller learns the outcome only through
        // showBindPush or showBindPushError.
        RetrofitRepository.getInstance()
                .bindPushBean(version, token, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BindPushBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BindPushBean bindPushBean) {
                        mView.showBindPush(bindPushBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showBindPushError(e);
                    }
                });

    }

    @Override
    public void unBindTagResult(String version, String token, int uid, String tags) {
        // uid and tags are forwarded as given; the result goes to showUnBindTagResult
        // whatever the server decided.
        RetrofitRepository.getInstance()
                .unBindTagResult(version, token, uid, tags)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<UnBindTagResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(UnBindTagResultBean unBindTagResultBean) {
                        // A reply that parsed reaches this method even if its contents report a
                        // refusal; only a failed Single goes to the error callback.
                        mView.showUnBindTagResult(unBindTagResultBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showUnBindTagResultError(e);
                    }
                });
    }

    @Override
    public void clickPush(String version, String token, int uid, String messageId) {
        // uid is an int here and is forwarded positionally after token, so swapping
        // arguments of the same type compiles silently.
        RetrofitRepository.getInstance()
                .clickPush(version, token, uid, messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ClickPushBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ClickPushBean clickPushBean) {
                        // The reply bean is handed over as is; no local bookkeeping of messageId
                        // takes place.
                        mView.showClickPush(clickPushBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showClickPushError(e);
                    }
                });

    }

    @Override
    public void getPushInfo(String version, String token, int uid) {
        // Takes the first three arguments of clickPush, without messageId.
        RetrofitRepository.getInstance()
                .getPushInfo(version, token, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PushInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(PushInfoBean pushInfoBean) {
                        // The success and error methods come in pairs named after the request,
                        // here showPushInfo and showPushInfoError.
                        mView.showPushInfo(pushInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showPushInfoError(e);
                    }
                });

    }

    @Override
    public void showQsn(String version, String token, int uid, int accessTime) {
        // uid and accessTime are sent unchanged; no bounds check happens here.
        RetrofitRepository.getInstance()
                .showQsn(version, token, uid, accessTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ShowQsnBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ShowQsnBean showQsnBean) {
                        // MePresenter issues the same showQsn request, but its reply goes to a
                        // different view contract.
                        mView.showQsn(showQsnBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showQsnError(e);
                    }
                });
    }

    /**
     * Fourteen values are forwarded positionally. ip, userId and pageCode are ints and the other
     * eleven are Strings, so two arguments of the same type can trade places without a compile
     * error.
     */
    @Override
    public void dataCollect(String version, int ip, int userId, int pageCode, String eventId, String trace, String sessionId, String phoneType, String networkType, String osType, String androidId, String imei, String channel, String pageModel) {
        // observeOn comes before subscribeOn here, unlike the other methods. For a Single the
        // outcome is the same: subscribeOn still starts the request on the io pool, and observeOn
        // still moves the result to the main thread.
        RetrofitRepository.getInstance()
                .dataCollect(version, ip, userId, pageCode, eventId, trace, sessionId, phoneType, networkType, osType, androidId, imei, channel, pageModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<DataCollectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    // The reply is discarded and the view is never called, so the caller gets no
                    // signal that the data was accepted.
                    @Override
                    public void onSuccess(DataCollectBean dataCollectBean) {

                    }

                    // Errors are dropped the same way: nothing is logged, retried or passed to the
                    // view.
                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }

    @Override
    public void getWelcomeBean(String version, int width, int height) {
        // width and height are sent as given, with no scaling or range check here; the callbacks
        // use the view's spelling showWelComeBean.
        RetrofitRepository.getInstance()
                .getWelcomeBean(version, width, height)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<WelcomeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(WelcomeBean welcomeBean) {
                        mView.showWelComeBean(welcomeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showWelComeBeanError(e);
                    }
                });
    }

    @Override
    public void showSoundPage(String version, String token, int uid) {

        // token and uid are forwarded unchanged.
        RetrofitRepository.getInstance()
                .showSoundPage(version, token, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ShowSoundPageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ShowSoundPageBean showSoundPageBean) {
                        // The view method repeats the word "show", so it is showShowSoundPageBean.
                        mView.showShowSoundPageBean(showSoundPageBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showShowSoundPageBeanError(e);
                    }
                });

    }

    @Override
    public void isTodaySign(String token, int uid) {
        // isTodaySign and doEveryDaySign take the same token and uid and share no state here. If
        // both are issued together, their replies can arrive in either order and reach the view
        // independently.
        RetrofitRepository.getInstance()
                .isTodaySign(token, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<IsTodaySignBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(IsTodaySignBean isTodaySignBean) {
                        mView.showIsTodaySign(isTodaySignBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showIsTodaySignError(e);
                    }
                });

    }

    @Override
    public void doEveryDaySign(String token, int uid) {
        RetrofitRepository.getInstance()
                .doEveryDaySign(token, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DoEverySignBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(DoEverySignBean doEverySignBean) {
                        // A successful reply goes to showDoEveryDaySign, and nothing is cached
                        // that a later isTodaySign call would see.
                        mView.showDoEveryDaySign(doEverySignBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showDoEveryDaySignError(e);
                    }
                });
    }

    @Override
    public void newHonorNotice(String token, int uid, int lasttime) {

        // lasttime is forwarded unchanged and sets nothing locally.
        RetrofitRepository.getInstance()
                .newHonorNotice(token, uid, lasttime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<NewHonorNoticeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(NewHonorNoticeBean newHonorNoticeBean) {
                        // The reply is not compared with lasttime here; any use of it is up to the
                        // view.
                        mView.showNewHonorNotice(newHonorNoticeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showNewHonorNoticeError(e);
                    }
                });

    }

    @Override
    public void showUpdate(String version, int freeTime, int activityTime, int endTime) {
        // freeTime, activityTime and endTime are all ints passed positionally, so a swapped
        // argument still compiles.
        RetrofitRepository.getInstance()
                .showUpdate(version, freeTime, activityTime, endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HomeShowUpdateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(HomeShowUpdateBean homeShowUpdateBean) {
                        // This calls the view's showUpdate(HomeShowUpdateBean), a different method
                        // on a different interface from this presenter's showUpdate, so it is not
                        // recursion.
                        mView.showUpdate(homeShowUpdateBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showUpdateError(e);
                    }
                });

    }
}
