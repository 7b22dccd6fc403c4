/*
 * Submits a withdrawal request and loads author info, handing each single reply to the View on the
 * main thread. Both methods share one chain shape. The repository Single runs its call on the IO
 * scheduler and delivers its callbacks on the main thread. The Disposable is registered through
 * the inherited addDisposable in onSubscribe.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ApplyWithdrawalActivityContract;
import com.renteren.adq.mvp.model.bean.ApplyWithdrawalBean;
import com.renteren.adq.mvp.model.bean.authortool.SytxAuthorInfoBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ApplyWithdrawalActivityPresenter extends BasePresenter<ApplyWithdrawalActivityContract.View>
        implements ApplyWithdrawalActivityContract.Presenter {
    /**
     * type and price are forwarded as ints with no range check in this method, and alipayId is
     * passed beside them as a String; the repository gets them in the order token, type, price,
     * alipayId.
     */
    @Override
    public void applyWithdrawal(String token, int type, int price, String alipayId) {
        RetrofitRepository.getInstance().applyWithdrawal(token, type, price, alipayId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ApplyWithdrawalBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registration happens before any reply, so the presenter holds the
                        // Disposable for the whole withdrawal request.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ApplyWithdrawalBean applyWithdrawalBean) {
                        mView.showApplyWithdrawl(applyWithdrawalBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Each call ends in exactly one callback, so a repeated call produces its
                        // own separate success or error.
                        mView.showApplyWithdrawlError(e);
                    }
                });
    }

    @Override
    public void getSyTxAuthorInfo(String token, int type, int authorId) {
        // Independent of applyWithdrawal: both can be in flight at once, and their replies arrive
        // in whatever order the server answers.
        RetrofitRepository.getInstance().getSyTxAuthorInfo(token, type, authorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SytxAuthorInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SytxAuthorInfoBean infoBean) {
                        mView.showSyTxAuthorInfo(infoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showSyTxAuthorInfoError(e);
                    }
                });
    }
}
