/*
 * Fetches the HongBao types for a book and submits HongBao of three kinds, each through its own
 * RetrofitRepository call and its own pair of view callbacks. Every call runs on the IO scheduler,
 * delivers on the Android main thread and hands its Disposable to addDisposable. The three submit
 * methods share a leading parameter list of token, bookId, novelPeriod, sendNum, sendCount, title,
 * content, template and sign; submitWdHongBao adds regionIds, and submitJcHongBao adds regionIds
 * and then chapterId. All three submits return a SubmitHongBaoBean but route it to different
 * callbacks, so the view learns which kind was sent from the callback it receives.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.FhbActivityContract;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.HongBaoTypeBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.SubmitHongBaoBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FhbActivityPresenter extends BasePresenter<FhbActivityContract.View>
        implements FhbActivityContract.Presenter {

    /**
     * Here bookId is a String while uid is an int, and both are passed on as given.
     */
    @Override
    public void getHongBaoType(String version, String token, int uid, String bookId) {
        RetrofitRepository.getInstance()
                .getHongBaoType(version, token, uid, bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HongBaoTypeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(HongBaoTypeBean hongBaoTypeBean) {
                        mView.showHongBaoType(hongBaoTypeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showHongBaoTypeError(e);
                    }
                });
    }

    /**
     * Unlike getHongBaoType, this takes no version or uid. sendNum and sendCount are Strings
     * forwarded without parsing, so nothing here checks that they hold numbers.
     */
    @Override
    public void submitPtAndPlHongBao(String token, String bookId, int novelPeriod, String sendNum, String sendCount, String title, String content, String template, String sign) {
        // With many adjacent String parameters, a swapped pair such as title and content still
        // compiles, so the order has to match the repository method exactly.
        RetrofitRepository.getInstance()
                .submitPtAndPlHongBao(token, bookId, novelPeriod, sendNum, sendCount, title, content, template, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SubmitHongBaoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SubmitHongBaoBean submitHongBaoBean) {
                        mView.showPtAndPl(submitHongBaoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showPtAndPlError(e);
                    }
                });
    }

    /**
     * This is the same request as submitPtAndPlHongBao with regionIds added after sign, a String
     * handed on unchanged.
     */
    @Override
    public void submitWdHongBao(String token, String bookId, int novelPeriod, String sendNum, String sendCount, String title, String content, String template, String sign, String regionIds) {
        RetrofitRepository.getInstance()
                .submitWdHongBao(token, bookId, novelPeriod, sendNum, sendCount, title, content, template, sign, regionIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SubmitHongBaoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SubmitHongBaoBean submitHongBaoBean) {
                        mView.showWd(submitHongBaoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showWdError(e);
                    }
                });
    }

    /**
     * chapterId comes after regionIds and is a String here, while the chapter methods in
     * EditNovelActivityPresenter take an int chapterId.
     */
    @Override
    public void submitJcHongBao(String token, String bookId, int novelPeriod, String sendNum, String sendCount, String title, String content, String template, String sign, String regionIds, String chapterId) {
        RetrofitRepository.getInstance()
                .submitJcHongBao(token, bookId, novelPeriod, sendNum, sendCount, title, content, template, sign, regionIds, chapterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SubmitHongBaoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SubmitHongBaoBean submitHongBaoBean) {
                        mView.showJc(submitHongBaoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showJcError(e);
                    }
                });
    }
}
