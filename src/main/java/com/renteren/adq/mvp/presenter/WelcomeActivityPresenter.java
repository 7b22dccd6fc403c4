/*
 * Sends three requests through RetrofitRepository for WelcomeActivityContract's view: a
 * data-collection report, an agreement-info fetch and an agreement-result fetch. Each request runs
 * on the IO scheduler and is delivered on the Android main thread. The two agreement requests send
 * success and failure to separate view callbacks, so the view can handle them independently. The
 * requests share no state apart from the inherited disposable registration, and nothing here
 * enforces an order between them.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.WelcomeActivityContract;
import com.renteren.adq.mvp.model.bean.agreenment.AgreeMentInfoBean;
import com.renteren.adq.mvp.model.bean.agreenment.AgreeMentResultBean;
import com.renteren.adq.mvp.model.bean.maidian.DataCollectBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WelcomeActivityPresenter extends BasePresenter<WelcomeActivityContract.View>
        implements WelcomeActivityContract.Presenter {
    @Override
    public void dataCollect(String version, int ip, int userId, int pageCode, String eventId, String trace, String sessionId, String phoneType, String networkType, String osType, String androidId, String imei, String channel, String pageModel) {
        // All fourteen values go to the repository by position. Many neighbouring parameters share
        // a type (int or String), so swapping two of them would still compile but would send the
        // wrong field.
        RetrofitRepository.getInstance()
                .dataCollect(version, ip, userId, pageCode, eventId, trace, sessionId, phoneType, networkType, osType, androidId, imei, channel, pageModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DataCollectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The report's subscription is registered through addDisposable just like
                        // the two agreement requests.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(DataCollectBean dataCollectBean) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }


    @Override
    public void getAgreeMentInfo(String version, String token, int uid, String type) {
        // Here type is a String, while getAgreeMentResult takes no type at all. Both methods pass
        // version, token and uid in the same order.
        RetrofitRepository.getInstance()
                .getAgreeMentInfo(version, token, uid, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AgreeMentInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AgreeMentInfoBean agreeMentInfoBean) {
                        mView.showAgreeMentInfo(agreeMentInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Each agreement request has its own error callback, so a failure in one
                        // never reaches the other's handler.
                        mView.showAgreeMentInfoError(e);
                    }
                });
    }

    @Override
    public void getAgreeMentResult(String version, String token, int uid) {
        RetrofitRepository.getInstance()
                .getAgreeMentResult(version, token, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AgreeMentResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AgreeMentResultBean agreeMentResultBean) {
                        mView.showAgreeMentResult(agreeMentResultBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showAgreeMentResultError(e);
                    }
                });
    }
}
