/*
 * Drives a recharge screen: it fetches ByInfoBean data for display, requests Alipay or WeChat Pay
 * payment data for a chosen price, and sends a data-collect request. Each call builds a Single
 * from the RetrofitRepository singleton, subscribes on the RxJava io scheduler, observes on the
 * Android main thread and registers its Disposable through addDisposable. Three of the calls
 * report back through paired success and error methods on the view, while dataCollect reports
 * nothing.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.BYRechargeActivityContract;
import com.renteren.adq.mvp.model.adapter.recharge.AliPayBean;
import com.renteren.adq.mvp.model.adapter.recharge.WxPayBean;
import com.renteren.adq.mvp.model.bean.cbrecharge.ByInfoBean;
import com.renteren.adq.mvp.model.bean.maidian.DataCollectBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BYRechargeActivityPresenter extends BasePresenter<BYRechargeActivityContract.View> implements BYRechargeActivityContract.Presenter {
    @Override
    public void getByInfo(int userid, String token, int appType, int osType, String cron) {
        // cron is forwarded unchanged along with the user id, app type and OS type values; none
        // are validated here.
        RetrofitRepository.getInstance().getByInfo(userid,token,appType,osType,cron)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ByInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ByInfoBean byInfoBean) {
                        mView.showByInfo(byInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showByInfoError(e);
                    }
                });
    }

    @Override
    public void aliPay(String token, int price, int type, String userid, int appid) {
        // price and type are sent as plain ints with no range check, and userid is a String here
        // while getByInfo takes it as an int.
        RetrofitRepository.getInstance().aliPay(token,price,type,userid,appid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AliPayBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AliPayBean aliPayBean) {
                        // The reply is handed over unchanged, and showAliPay receives it on the
                        // main thread because observeOn is applied before subscribe.
                        mView.showAliPay(aliPayBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showAliPayError(e);
                    }
                });
    }

    @Override
    public void wxPay(String token, int price, int type, String userid, int appid) {
        // Mirrors aliPay with the same parameters, differing only in the repository call, the
        // WxPayBean result and the view callbacks it uses.
        RetrofitRepository.getInstance().wxPay(token,price,type,userid,appid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<WxPayBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(WxPayBean wxPayBean) {
                        mView.showWxPay(wxPayBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showWxPayError(e);
                    }
                });
    }

    @Override
    public void dataCollect(String token, int appid, int channelid, int baid, String togetherbuyid, String tongjiid, String boyscount, String girlscount, String interest, String isgb, String isput, String reqUrl, String labels, String which) {
        // All fourteen arguments are forwarded in the same order to the repository, so the order
        // must match RetrofitRepository.dataCollect; many adjacent parameters share the String
        // type, and the compiler would not catch a swap.
        RetrofitRepository.getInstance().dataCollect(token, appid, channelid, baid, togetherbuyid, tongjiid, boyscount, girlscount, interest, isgb, isput, reqUrl, labels, which)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DataCollectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    // The reply is not passed to the view, so success ends here with no effect
                    // beyond the request having been sent.
                    @Override
                    public void onSuccess(DataCollectBean dataCollectBean) {

                    }

                    // Errors stop here, so a failed data-collect request produces no callback and
                    // no log.
                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
}
