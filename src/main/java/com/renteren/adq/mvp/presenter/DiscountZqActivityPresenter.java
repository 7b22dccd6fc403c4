/*
 * Loads end-discount data for the view: a summary through getEndDiscount and a paged list through
 * getEndDiscountList. Both use the RetrofitRepository singleton, run on the IO scheduler, deliver
 * on the Android main thread, and register their Disposable through addDisposable. When offset is
 * above zero, the list method sends its success and its error to the view's "more" callbacks
 * instead of the first-page ones.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.DiscountZqActivityContract;
import com.renteren.adq.mvp.model.bean.EndDiscountBean;
import com.renteren.adq.mvp.model.bean.EndDiscountListBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DiscountZqActivityPresenter extends BasePresenter<DiscountZqActivityContract.View> implements DiscountZqActivityContract.Presenter {
    @Override
    public void getEndDiscount() {
        // Takes no parameters, so every call sends the same request, and the result goes straight
        // to showEndDiscount.
        RetrofitRepository.getInstance()
                .getEndDiscount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<EndDiscountBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(EndDiscountBean endDiscountBean) {
                        mView.showEndDiscount(endDiscountBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showEndDiscountError(e);
                    }
                });
    }

    /**
     * offset and limit are sent unchanged, and offset also picks the view callback later, since
     * the anonymous observer captures it. For example, offset 0 with limit 10 shows the first page
     * through showEndDiscountList, and offset 10 with limit 10 shows the next one through
     * showEndDiscountListMore.
     */
    @Override
    public void getEndDiscountList(int discountType, int orderType, int offset, int limit) {
        RetrofitRepository.getInstance()
                .getEndDiscountList(discountType, orderType, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<EndDiscountListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(EndDiscountListBean endDiscountListBean) {
                        // A positive offset means a further page is being loaded
                        if (offset > 0) {
                            mView.showEndDiscountListMore(endDiscountListBean);
                        } else {
                            mView.showEndDiscountList(endDiscountListBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors follow the same offset rule as success. With offset 0, a failure
                        // goes to showEndDiscountListError, apart from a failed load of more. A
                        // negative offset also takes the else branch.
                        if (offset > 0) {
                            mView.showEndDiscountListMoreError(e);
                        } else {
                            mView.showEndDiscountListError(e);
                        }
                    }
                });
    }
}
