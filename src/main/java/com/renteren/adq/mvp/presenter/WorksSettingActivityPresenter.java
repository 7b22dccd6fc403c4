/*
 * Reads and saves a work's setting text through the network repository, each request running on an
 * IO thread with its one result or error delivered to the view on the main thread. getWorkSetting
 * fetches the current values, and changeWorkSetting sends the background, role and outline text.
 * The presenter stores nothing between the two calls, so the values to save come only from the
 * caller's arguments.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.WorksSettingActivityContract;
import com.renteren.adq.mvp.model.bean.authorworks.ChangeWorkSettingBean;
import com.renteren.adq.mvp.model.bean.authorworks.WorkSettingBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WorksSettingActivityPresenter
        extends BasePresenter<WorksSettingActivityContract.View> implements WorksSettingActivityContract.Presenter {
    @Override
    public void getWorkSetting(String token, int authorId, int novelId) {
        RetrofitRepository.getInstance().getWorkSetting(token, authorId, novelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<WorkSettingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(WorkSettingBean workSettingBean) {
                        mView.showWorkSetting(workSettingBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showWorkSettingError(e);
                    }
                });
    }

    @Override
    public void changeWorkSetting(String token, int uid, int articleId, String novelBg, String novelRole, String novelOutline) {
        // The three text fields are forwarded exactly as passed; the presenter does not trim,
        // check or merge them with anything fetched earlier.
        RetrofitRepository.getInstance().changeWorkSetting(token, uid, articleId, novelBg, novelRole, novelOutline)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ChangeWorkSettingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ChangeWorkSettingBean changeWorkSettingBean) {
                        // The whole bean reaches the view, which must decide from it whether the
                        // save took effect.
                        mView.showChangeWorkSetting(changeWorkSettingBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showChangeWorkSettingError(e);

                    }
                });

    }
}
