/*
 * Loads a user's whole mark record for a token and uid in one request and passes the bean, or the
 * failure, to the view. Work runs on the IO scheduler and results are observed on the Android main
 * thread. The subscription is handed to the base presenter through addDisposable.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.MyAllMarkContract;
import com.renteren.adq.mvp.model.bean.AllMarkBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyAllMarkPresenter extends BasePresenter<MyAllMarkContract.View> implements MyAllMarkContract.Presenter {
    /**
     * Takes no paging arguments; each response goes to showAllMark.
     */
    @Override
    public void getAllMark(String token, int uid) {
        // The repository returns a Single, so the call ends in exactly one of onSuccess or
        // onError. The view therefore gets either showAllMark or showAllMarkError once per call.
        RetrofitRepository.getInstance()
                .getAllMark(token, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AllMarkBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AllMarkBean allMarkBean) {
                        mView.showAllMark(allMarkBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showAllMarkError(e);
                    }
                });
    }
}
