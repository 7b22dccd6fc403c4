/*
 * Serves WorkFlowActivityContract's view with two independent requests: reading a work flow for a
 * version, and changing a flow for one article. Both run on the IO scheduler and are delivered on
 * the Android main thread. Each request has its own success and error callback on the view.
 * Nothing here forces getFlow to run before changeFlow; any such order belongs to the caller.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.WorkFlowActivityContract;
import com.renteren.adq.mvp.model.bean.WorkChangeBean;
import com.renteren.adq.mvp.model.bean.authorworks.WorkFlowBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WorkFlowActivityPresenter extends BasePresenter<WorkFlowActivityContract.View>
        implements WorkFlowActivityContract.Presenter {
    @Override
    public void getFlow(String version) {
        // The presenter's getFlow maps to the repository's getWorkFlow, passing only the version.
        RetrofitRepository.getInstance()
                .getWorkFlow(version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<WorkFlowBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(WorkFlowBean workFlowBean) {
                        mView.showWorkFlow(workFlowBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showWorkFlowError(e);
                    }
                });
    }

    @Override
    public void changeFlow(String token, String version, int uid, int articleId, int nature1, int nature2, int nature3, int nature4, int nature5, int nature6) {
        // The repository receives token before version, the reverse of how other presenters here
        // order them, and then uid, articleId and six int nature values by position. Swapping any
        // two of the nature values would still compile but would change a different field.
        RetrofitRepository.getInstance()
                .changeFlow(token, version, uid, articleId, nature1, nature2, nature3, nature4, nature5, nature6)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<WorkChangeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(WorkChangeBean workChangeBean) {
                        // The change result arrives as a WorkChangeBean, the same type that the
                        // introduce and notice presenters receive.
                        mView.showChangeFlow(workChangeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showChangeFlowError(e);
                    }
                });
    }
}
