/*
 * Loads the list of exchange goods and places an exchange for a chosen good, each through a
 * RetrofitRepository Single that runs on the IO scheduler and reports on the Android main thread.
 * Each subscription's Disposable is passed to the base presenter's addDisposable. The goods list
 * needs no arguments, while placing an exchange sends the token, goodId and amount. A successful
 * list goes to showGoods and a successful exchange goes to the view's doExChange.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ExchangeContract;
import com.renteren.adq.mvp.model.bean.DoExChangeBean;
import com.renteren.adq.mvp.model.bean.ExchangeGoodsBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ExchangePresenter extends BasePresenter<ExchangeContract.View>
        implements ExchangeContract.Presenter {
    @Override
    public void getExChangeGood() {
        RetrofitRepository.getInstance()
                .getExChangeGood()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ExchangeGoodsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ExchangeGoodsBean exchangeGoodsBean) {
                        mView.showGoods(exchangeGoodsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showGoodsError(e);
                    }
                });
    }

    /**
     * goodId and amount are forwarded unchanged; amount is not checked here, so a zero or negative
     * value reaches the repository as is.
     */
    @Override
    public void doExChange(String token, int goodId, int amount) {
        RetrofitRepository.getInstance()
                .doExChange(token, goodId, amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DoExChangeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(DoExChangeBean doExChangeBean) {
                        mView.doExChange(doExChangeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed exchange reports through showGoodsError, the same callback a
                        // failed goods load uses.
                        mView.showGoodsError(e);
                    }
                });
    }
}
