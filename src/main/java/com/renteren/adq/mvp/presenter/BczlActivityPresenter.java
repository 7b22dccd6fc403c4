/*
 * Sends three author requests to RetrofitRepository and hands each single result back to the view:
 * getAuthorInfo fetches author info, upSfz uploads one multipart file part for a given side, and
 * bczl submits the full set of profile fields. Every method builds the same RxJava pipeline. The
 * request is subscribed on the io scheduler, the result is observed on the Android main thread,
 * and the Disposable is registered through the inherited addDisposable. Exactly one of a paired
 * success or error method on mView then fires. The presenter keeps no state of its own between
 * calls.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.BczlActivityContract;
import com.renteren.adq.mvp.model.bean.AuthorInfoBean;
import com.renteren.adq.mvp.model.bean.authortool.BczlBean;
import com.renteren.adq.mvp.model.bean.authortool.UpSfzBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;

public class BczlActivityPresenter extends BasePresenter<BczlActivityContract.View> implements BczlActivityContract.Presenter {


    @Override
    public void getAuthorInfo(String token, int userId) {

        // The method returns at once. The network work runs on an io thread, and the result
        // reaches the view later on the main thread, so the view callbacks may update widgets
        // directly.
        RetrofitRepository.getInstance()
                .getAuthorInfo(token, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AuthorInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // A Single calls onSubscribe before onSuccess or onError, so the
                        // subscription is registered with the base presenter before any result can
                        // reach the view.
                        addDisposable(d);

                    }

                    @Override
                    public void onSuccess(AuthorInfoBean authorInfoBean) {
                        mView.showAuthorInfo(authorInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showAuthorInfoError(e);
                    }
                });
    }

    @Override
    public void upSfz(String token, int userId, String side, MultipartBody.Part part) {
        // The side string and the MultipartBody.Part go through untouched. The caller builds the
        // part, and the presenter never reads or checks its contents.
        RetrofitRepository.getInstance()
                .upSfz(token, userId, side, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<UpSfzBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(UpSfzBean upSfzBean) {
                        mView.showUpSfz(upSfzBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showUpSfzError(e);
                    }
                });
    }

    @Override
    public void bczl(String token,
                     int userId,
                     String relName,
                     String idCard,
                     String phone,
                     String emergencyContact,
                     String bank,
                     String bankAccount,
                     String bankInfo,
                     String mailAddress,
                     String remark,
                     String idPositive,
                     String idSide,
                     String idHand) {
        // All fourteen arguments go through by position in their declared order. The twelve after
        // userId are all Strings, so a swapped pair still compiles but sends values under the
        // wrong fields. Unlike upSfz, idPositive, idSide and idHand travel as plain Strings, not
        // multipart parts.
        RetrofitRepository.getInstance()
                .bczl(token,
                        userId,
                        relName,
                        idCard,
                        phone,
                        emergencyContact,
                        bank,
                        bankAccount,
                        bankInfo,
                        mailAddress,
                        remark,
                        idPositive, idSide, idHand)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BczlBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onSuccess(BczlBean bczlBean) {
                        mView.showBczl(bczlBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The presenter neither retries nor inspects the Throwable. All handling
                        // of a failed request is left to showBczlError.
                        mView.showBczlError(e);
                    }
                });
    }
}
