/*
 * Fetches a ranking page through RetrofitRepository on the IO scheduler and, on the Android main
 * thread, routes it to one of four view callbacks chosen by type and offset. type selects between
 * two rankings, each with its own first-load and append methods, and errors follow the same
 * routing.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.TuHaoRankContract;
import com.renteren.adq.mvp.model.bean.readinghongbao.YdHongbaoRankBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TuHaoRankActivityPresenter extends BasePresenter<TuHaoRankContract.View> implements TuHaoRankContract.Presenter {

    @Override
    public void getYdHongBaoRank(String version, String token, int type, int limit, int offset) {
        RetrofitRepository.getInstance().getYdHongBaoRank(version, token, type, limit, offset).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<YdHongbaoRankBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(YdHongbaoRankBean ydHongbaoRankBean) {
                        // type 0 goes to the All callbacks and type 2 to the others; any other
                        // type, such as 1, matches neither branch, so no view method is called.
                        if (type == 0) {
                            // Within each type, offset 0 is a first load and a positive offset
                            // such as 20 appends, so type 2 at offset 20 reaches loadMore.
                            if (offset > 0) {
                                mView.loadMoreAll(ydHongbaoRankBean);
                            } else {
                                mView.showYdAllHongBaoRank(ydHongbaoRankBean);
                            }
                        } else if (type == 2) {
                            if (offset > 0) {
                                mView.loadMore(ydHongbaoRankBean);
                            } else {
                                mView.showYdHongBaoRank(ydHongbaoRankBean);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Mirrors the onSuccess branches, so a failed append for type 0 goes to
                        // loadMoreAllError and any type other than 0 or 2 reports no error.
                        if (type == 0) {
                            if (offset > 0) {
                                mView.loadMoreAllError(e);
                            } else {
                                mView.showYdAllHongBaoRankError(e);
                            }
                        } else if (type == 2) {
                            if (offset > 0) {
                                mView.loadMoreError(e);
                            } else {
                                mView.showYdHongBaoRankError(e);
                            }
                        }


                    }
                });

    }
}
