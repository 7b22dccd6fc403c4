/*
 * Sends a report upload and fetches two other results, an AliYunBean and a ReportUserContentBean,
 * each as one network call. Each method runs a RetrofitRepository Single on the io scheduler,
 * registers the subscription with addDisposable, and delivers its bean on the Android main thread
 * to a show method on mView. Failures of reportPlagiarism and getReportUser go to their error
 * methods on the view.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.PersonReportActivityContract;
import com.renteren.adq.mvp.model.bean.ReportUserContentBean;
import com.renteren.adq.mvp.model.bean.authorworks.AliYunBean;
import com.renteren.adq.mvp.model.bean.read.novel.NewReportBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;

public class PersonReportActivityPresenter extends BasePresenter<PersonReportActivityContract.View> implements PersonReportActivityContract.Presenter {
    @Override
    public void reportPlagiarism(String token, MultipartBody multipartBody) {
        // The MultipartBody is built by the caller and forwarded with the token; this presenter
        // neither reads nor alters its parts.
        RetrofitRepository.getInstance()
                .reportPlagiarism(token, multipartBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<NewReportBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(NewReportBean newReportBean) {
                        mView.showReportPlagiarism(newReportBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showReportPlagiarismError(e);
                    }
                });
    }

    @Override
    public void getAliYun() {
        // getAliYun takes no arguments, so no token or id goes with this request, and the view
        // receives the AliYunBean through showAliYun.
        RetrofitRepository.getInstance()
                .getAliYun()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AliYunBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AliYunBean aliYunBean) {
                        mView.showAliYun(aliYunBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void getReportUser() {
        // Like getAliYun, this request sends no token or id; its ReportUserContentBean goes to
        // showReportUserBean and a failure to showReportUserBeanError.
        RetrofitRepository.getInstance()
                .getReportUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ReportUserContentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ReportUserContentBean reportUserContentBean) {
                        mView.showReportUserBean(reportUserContentBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showReportUserBeanError(e);
                    }
                });
    }
}
