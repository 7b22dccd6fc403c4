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

/**
 * Handles the start screen's calls: one data collection event, then reading the agreement and
 * reporting whether it was read.
 */
public class WelcomeActivityPresenter extends BasePresenter<WelcomeActivityContract.View>
        implements WelcomeActivityContract.Presenter {
    @Override
    public void dataCollect(String android_id, int is_inland, int accountID, int agentid, String androidVersion, String brand, String channelID, String deviceID, String event, String phoneType, String platform, String token, String venderID, String wifiMac) {
        RetrofitRepository.getInstance()
                .dataCollect(android_id, is_inland, accountID, agentid, androidVersion, brand, channelID, deviceID, event, phoneType, platform, token, venderID, wifiMac)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DataCollectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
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
    public void getAgreeMentInfo(String userId, String userToken, int isRead, String apiVersion) {
        RetrofitRepository.getInstance()
                .getAgreeMentInfo(userId, userToken, isRead, apiVersion)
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
                        mView.showAgreeMentInfoError(e);
                    }
                });
    }

    @Override
    public void getAgreeMentResult(String userId, String userToken, int read) {
        RetrofitRepository.getInstance()
                .getAgreeMentResult(userId, userToken, read)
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
