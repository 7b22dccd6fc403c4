/*
 * Serves the view of this contract with two independent requests, a paged history fetch and a
 * role-use call. Each runs on the io scheduler, returns on the main thread and reports to its own
 * view callbacks, and each Disposable is passed to addDisposable. Only the history request picks
 * between two callbacks, using the offset it was given.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.JndExChangeActivityContract;
import com.renteren.adq.mvp.model.bean.JndHistoryBean;
import com.renteren.adq.mvp.model.bean.JndUseRoleBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class JndExchangeActivityPresenter extends BasePresenter<JndExChangeActivityContract.View> implements JndExChangeActivityContract.Presenter {


    //历史记录
    @Override
    public void jndHistory(String token, int uid, int limit,final int offset) {
        // offset is sent to the server and also read inside the observer to choose the view
        // callback. It is final so the anonymous observer can capture it.
        RetrofitRepository.getInstance()
                .jndHistory(token, uid, limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<JndHistoryBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(JndHistoryBean jndHistoryBean) {
                        // Any offset above zero appends the page through loadMoreHistory. A value
                        // of 0 or below replaces the list.
                        if (offset > 0) {
                            // For example, with limit 10 the second page is offset 10, which
                            // appends here, while a refresh with offset 0 goes to showHistory.
                            mView.loadMoreHistory(jndHistoryBean);
                        } else {
                            mView.showHistory(jndHistoryBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed page, whether first or later, goes to the same
                        // showHistoryError, so the view cannot tell from the callback which offset
                        // failed.
                        mView.showHistoryError(e);
                    }
                });
    }

    //使用卡片
    @Override
    public void jndUseRole(String version, String type) {
        // jndUseRole sends only version and type, with no token or uid, unlike jndHistory.
        RetrofitRepository.getInstance()
                .jndUseRole(version, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<JndUseRoleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(JndUseRoleBean jndUseRoleBean) {
                        // The role-use response is handed over unread.
                        mView.showJndUseRole(jndUseRoleBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showJndUseRoleError(e);
                    }
                });
    }


}
