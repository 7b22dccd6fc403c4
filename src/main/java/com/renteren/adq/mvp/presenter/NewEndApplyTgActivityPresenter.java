package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.NewEndApplyTgActivityContract;
import com.renteren.adq.mvp.model.bean.NewEndApplyTgWaBean;
import com.renteren.adq.mvp.model.bean.authorworks.WorkApplyEnd;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the end-application screen. One request loads the text for a novel and the other
 * submits the end application.
 */
public class NewEndApplyTgActivityPresenter extends BasePresenter<NewEndApplyTgActivityContract.View> implements NewEndApplyTgActivityContract.Presenter {
    /**
     * Fetches the text for novelId with the given status. Exactly one of the two view callbacks is
     * called, once, on the main thread.
     */
    @Override
    public void getWenAn(String token, int novelId, int status) {
        RetrofitRepository.getInstance()
                .getWenAn(token, novelId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<NewEndApplyTgWaBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(NewEndApplyTgWaBean newEndApplyTgWaBean) {
                        mView.showWenAn(newEndApplyTgWaBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showWenAnError(e);
                    }
                });
    }

    /**
     * Submits the end application. All counts and flags reach the repository unchanged and in this
     * order, with no checks here; success or error arrives on the main thread.
     */
    @Override
    public void novelApplyEnd(String token, int wid, int chapterCount, int wordCount, int isFinished, int endType, int isLongNovel) {
        RetrofitRepository.getInstance()
                .novelApplyEnd(token, wid, chapterCount, wordCount, isFinished, endType, isLongNovel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<WorkApplyEnd>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(WorkApplyEnd workApplyEnd) {
                        mView.showNovelApplyEnd(workApplyEnd);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showNovelApplyEndError(e);
                    }
                });
    }
}
