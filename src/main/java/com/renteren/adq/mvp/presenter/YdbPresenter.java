package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.YdbFragmentContract;
import com.renteren.adq.mvp.model.bean.YdbHistoryBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class YdbPresenter extends BasePresenter<YdbFragmentContract.View> implements YdbFragmentContract.Presenter {
    /**
     * offset is sent with the request and is also used locally to choose which view callback
     * gets the result.
     */
    @Override
    public void ydbHistory(String token, int uid, int limit, int offset) {
        RetrofitRepository.getInstance().ydbHistory(token,uid,limit,offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<YdbHistoryBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    addDisposable(d);
                    }

                    @Override
                    public void onSuccess(YdbHistoryBean ydbHistoryBean) {
                    // Any positive offset appends through loadMoreYdb, while zero or a negative
                    // value replaces through showYdb. Errors go to showYdbError whatever the mode.
                    if (offset>0){
                        mView.loadMoreYdb(ydbHistoryBean);
                    }else {
                        mView.showYdb(ydbHistoryBean);
                    }
                    }

                    @Override
                    public void onError(Throwable e) {
                    mView.showYdbError(e);
                    }
                });
    }
}
