/*
 * Drives the recharge screen: it loads the recharge info, creates aliPay and wxPay orders, and
 * reports a data-collection event. Each method sends one request through the RetrofitRepository
 * singleton on the IO scheduler and observes it on the main thread. The first three methods
 * forward their result or error to a matching pair of view callbacks. dataCollect registers its
 * Disposable like the rest but leaves both of its callbacks empty, so the view is never told how
 * it turned out.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.CbRechargeActivityContract;
import com.renteren.adq.mvp.model.adapter.recharge.AliPayBean;
import com.renteren.adq.mvp.model.adapter.recharge.WxPayBean;
import com.renteren.adq.mvp.model.bean.cbrecharge.CbInfoBean;
import com.renteren.adq.mvp.model.bean.maidian.DataCollectBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CbReChargeActivityPresenter extends BasePresenter<CbRechargeActivityContract.View>
        implements CbRechargeActivityContract.Presenter {
    @Override
    public void getCbInfo(int mid, String token, int pageId, int channel, String sign) {
        RetrofitRepository.getInstance().getCbInfo(mid, token, pageId, channel, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CbInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(CbInfoBean cbInfoBean) {
                        mView.showCbInfo(cbInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showCbInfoError(e);
                    }
                });
    }

    @Override
    public void aliPay(String token, int uid, int fee, String orderType, int userInfo) {
        // fee is an int and is passed through unchanged; this presenter does no conversion or
        // range check on the amount.
        RetrofitRepository.getInstance().
                aliPay(token, uid, fee, orderType, userInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AliPayBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AliPayBean aliPayBean) {
                        // The bean goes to the view just as it arrives; this presenter only
                        // requests the order and does not start any payment itself.
                        mView.showAliPay(aliPayBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showAliPayError(e);
                    }
                });
    }

    @Override
    public void wxPay(String token, int uid, int fee, String orderType, int mark) {
        // wxPay's last int is named mark where aliPay's is named userInfo; each is forwarded in
        // the same last position.
        RetrofitRepository.getInstance().wxPay(token, uid, fee, orderType, mark)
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
    public void dataCollect(String token, int uid, int channel_id, int order_type, String package_type, String order_id, String prepare_order_id, String money_type, String pay_type, String money, String money_id, String money_name, String book_id, String chapter_id) {
        // Fourteen values are forwarded by position, and the ten from package_type to chapter_id
        // are adjacent Strings. A swap among them still compiles but sends the wrong fields, so
        // keep the order matching the repository's.
        RetrofitRepository.getInstance().dataCollect(token, uid, channel_id, order_type, package_type, order_id, prepare_order_id, money_type, pay_type, money, money_id, money_name, book_id, chapter_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<DataCollectBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The report is still registered with the base class, like every other request
                // here.
                addDisposable(d);
            }

            // A successful report is not passed on; nothing reaches the view.
            @Override
            public void onSuccess(DataCollectBean dataCollectBean) {

            }

            // Because this observer supplies its own onError, a failed report stops here and the
            // view is not told.
            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
