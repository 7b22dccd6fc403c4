package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.SkDetailsActivityContract;
import com.renteren.adq.mvp.model.bean.SkDetailsBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Fetches a list of SkDetailsBean. The offset decides between a first load and a
 * load-more.
 */
public class SkDetailsActivityPresenter extends BasePresenter<SkDetailsActivityContract.View> implements SkDetailsActivityContract.Presenter {

    @Override
    public void getSkDetails(String version, int limit, int offset, String id) {
        RetrofitRepository.getInstance().getSkDetails(version, limit, offset, id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<SkDetailsBean> >() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<SkDetailsBean> skDetailsBean) {
                        // Any offset above 0 is handled as load-more, and 0 or below replaces the
                        // list. onError uses the same test, so a failed load-more goes to
                        // loadMoreError. Keep both checks identical.
                        if (offset > 0) {
                            mView.loadMore(skDetailsBean);
                        }else {
                            mView.showSkDetails(skDetailsBean);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (offset > 0) {
                            mView.loadMoreError(e);
                        }else {
                            mView.showSkDetailsError(e);
                        }

                    }
                });
    }
}
