/*
 * Sends an edit of an article's introduction fields for WorkIntroduceActivityContract's view. The
 * request runs on the IO scheduler and is delivered on the Android main thread. A success goes to
 * showChangeIntroduce and a failure to showChangeIntroduceError.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.WorkIntroduceActivityContract;
import com.renteren.adq.mvp.model.bean.WorkChangeBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WorkIntroduceActivityPresenter extends BasePresenter<WorkIntroduceActivityContract.View>
        implements WorkIntroduceActivityContract.Presenter {
    @Override
    public void changeIntroduce(String token, int uid, int articleId, String backupName, String recommandtext, String intro, String smLabel) {
        // token, uid and articleId name the target article. backupName, recommandtext, intro and
        // smLabel are four Strings passed by position, so their order must match the repository's
        // signature exactly.
        RetrofitRepository.getInstance()
                .changeIntroduce(token, uid, articleId, backupName, recommandtext, intro, smLabel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<WorkChangeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(WorkChangeBean workChangeBean) {
                        // The result type WorkChangeBean is shared with the flow and notice edits.
                        mView.showChangeIntroduce(workChangeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showChangeIntroduceError(e);
                    }
                });
    }
}
