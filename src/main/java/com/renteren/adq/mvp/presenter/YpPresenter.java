package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.YpFragmentContract;
import com.renteren.adq.mvp.model.bean.YpHistoryBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class YpPresenter extends BasePresenter<YpFragmentContract.View> implements YpFragmentContract.Presenter {


    /**
     * token is a String, while uid, limit and offset are ints.
     */
    @Override
    public void ypHistory(String token, int uid, int limit, int offset) {
        RetrofitRepository.getInstance().ypHistory(token,uid,limit,offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<YpHistoryBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    addDisposable(d);
                    }

                    @Override
                    public void onSuccess(YpHistoryBean ypHistoryBean) {
                    // offset decides between append and replace, and limit does not. For example,
                    // offset 0 shows a fresh list through showYp, while offset 20 appends through
                    // loadMoreYp. Errors always go to showYpError.
                    if (offset>0){
                        mView.loadMoreYp(ypHistoryBean);
                    }else {
                        mView.showYp(ypHistoryBean);
                    }
                    }

                    @Override
                    public void onError(Throwable e) {
                    mView.showYpError(e);
                    }
                });
    }
}
