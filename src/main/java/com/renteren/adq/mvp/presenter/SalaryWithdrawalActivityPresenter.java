/*
 * Sends two withdrawal-related requests for one user through the shared RetrofitRepository
 * singleton and routes each single reply back to the view. saveSalary submits a request that
 * carries a bookId, and getSalaryBook fetches a SalaryBookBean. Both methods run the network call
 * on the RxJava io scheduler, deliver callbacks on the Android main thread and pass each
 * subscription to addDisposable. The two calls keep no state of their own, so nothing here orders
 * one after the other.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.SalaryWithdrawalContract;
import com.renteren.adq.mvp.model.bean.SalaryBean;
import com.renteren.adq.mvp.model.bean.SalaryBookBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

//佣金提现
public class SalaryWithdrawalActivityPresenter extends BasePresenter<SalaryWithdrawalContract.View>
        implements SalaryWithdrawalContract.Presenter {

    @Override
    public void saveSalary(String token, String bookId, int uid) {
        // subscribeOn puts the request on the io scheduler, and observeOn moves the callbacks onto
        // the main thread, so the view methods below can update widgets directly.
        RetrofitRepository.getInstance()
                .saveSalary(token,bookId,uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SalaryBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // onSubscribe runs before any result arrives, so the Disposable is
                        // registered with addDisposable before onSuccess or onError can fire.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(SalaryBean salaryBean) {
                        // A Single emits exactly one of onSuccess or onError, so each saveSalary
                        // call reaches either showSalary or showSalaryError once, never both.
                        mView.showSalary(salaryBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showSalaryError(e);
                    }
                });
    }

    @Override
    public void getSalaryBook(String token, int uid) {
        RetrofitRepository.getInstance()
                .getSalaryBook(token, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SalaryBookBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(SalaryBookBean salaryBookBean) {
                        // Like saveSalary, each call ends in exactly one view callback, here
                        // showSalaryBook or showSalaryBookError.
                        mView.showSalaryBook(salaryBookBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showSalaryBookError(e);
                    }
                });
    }
}
