/*
 * Backs the report screen: it sends content reports and plagiarism reports, loads the report
 * options for a book and fetches an AliYunBean. Every method follows the same path: a repository
 * Single, subscribed on the IO scheduler and observed on the main thread, with its Disposable
 * handed to addDisposable. The methods share only the view and that set of disposables, and the
 * code needs no order of calls between them.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.NewReportActivityContract;
import com.renteren.adq.mvp.model.adapter.ReportBean;
import com.renteren.adq.mvp.model.bean.authorworks.AliYunBean;
import com.renteren.adq.mvp.model.bean.read.novel.NewReportBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;

public class NewReportActivityPresenter extends BasePresenter<NewReportActivityContract.View> implements NewReportActivityContract.Presenter {
    /**
     * Forwards all eleven arguments to the repository in the same order, without validation. type,
     * comeType, roundType and catalogType are plain ints with no range check here.
     */
    @Override
    public void reportContent(String token, String bookId,String bookName, String chapterId,String chapterName,int type,int comeType,String content,
                              int uid,int roundType,int catalogType) {
        // The parameters are positional and several share a type, so swapping two String or int
        // arguments at this call would still compile and would send the wrong fields.
        RetrofitRepository.getInstance()
                .reportContent(token, bookId,bookName, chapterId,chapterName,type,comeType,content,uid,roundType,catalogType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<NewReportBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(NewReportBean newReportBean) {
                        mView.showReportContent(newReportBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showReportContentError(e);
                    }
                });
    }

    /**
     * Sends a multipart body that the caller has already built; this method only passes it on
     * together with the token.
     */
    @Override
    public void reportPlagiarism(String token, MultipartBody body) {
        RetrofitRepository.getInstance()
                .reportPlagiarism(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<NewReportBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(NewReportBean newReportBean) {
                        // Both report methods return NewReportBean but use different view
                        // callbacks, so the screen can tell which report finished.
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
        // Fetches an AliYunBean; only a success reaches the view, through showAliYun.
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
                        // errors are ignored here
                    }
                });
    }

    /**
     * Loads the report options for the given book; success and failure each reach the view once.
     */
    @Override
    public void getReport(String bookId, int uid) {
        // Unlike the two report calls, this request carries no token, only bookId and uid.
        RetrofitRepository.getInstance()
                .getReport(bookId, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ReportBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ReportBean reportBean) {
                        // ReportBean comes from the model.adapter package, not model.bean, and is
                        // handed to showReport as received.
                        mView.showReport(reportBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showReportError(e);
                    }
                });
    }

}
