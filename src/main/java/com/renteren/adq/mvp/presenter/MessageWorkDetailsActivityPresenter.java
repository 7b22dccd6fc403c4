/*
 * Sends detail, messaging, status and read-mark requests keyed by a workId to RetrofitRepository,
 * and passes each reply to the MessageWorkDetailsListActivityContract view. All five methods share
 * one pattern: the Single is subscribed on the io scheduler, observed on the Android main thread,
 * and its Disposable is handed to addDisposable. Then exactly one view callback runs. Text and
 * image sends both return WorkSendMsgBean but report to separate view methods, so the view can
 * tell which send finished. The presenter holds no state between calls.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.MessageWorkDetailsListActivityContract;
import com.renteren.adq.mvp.model.bean.ChangeWorkStatusBean;
import com.renteren.adq.mvp.model.bean.MessageWorksDetailsBean;
import com.renteren.adq.mvp.model.bean.WorkSendMsgBean;
import com.renteren.adq.mvp.model.bean.sysytemnews.ReadSystemNewsBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;

public class MessageWorkDetailsActivityPresenter extends BasePresenter<MessageWorkDetailsListActivityContract.View> implements MessageWorkDetailsListActivityContract.Presenter {

    @Override
    public void getMessageWorksDetails(int workId) {

        // workId is the only input, and unlike the other methods no token is sent. A failure
        // reports through showDetailsListError rather than a name matching the success method.
        RetrofitRepository.getInstance()
                .getMessageWorksDetails(workId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<MessageWorksDetailsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(MessageWorksDetailsBean messageWorksDetailsBean) {
                        mView.showMessageWorksDetails(messageWorksDetailsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showDetailsListError(e);
                    }
                });

    }

    @Override
    public void workSendImgMsg(String token, MultipartBody requestBody) {
        // The multipart body is built by the caller and passed through untouched, with only token
        // beside it; uid and workId are not passed as separate arguments in this method.
        RetrofitRepository.getInstance()
                .workSendImgMsg(token, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<WorkSendMsgBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(WorkSendMsgBean workSendMsgBean) {
                        // Image sends report here and text sends report to showSendMsg, even
                        // though both deliver a WorkSendMsgBean.
                        mView.showSendImgMsg(workSendMsgBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showSendImgMsgError(e);
                    }
                });
    }

    @Override
    public void workSendMsg(String token, int uid, int workId, String content) {

        // uid, workId and content are forwarded as given.
        RetrofitRepository.getInstance()
                .workSendMsg(token, uid, workId, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<WorkSendMsgBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(WorkSendMsgBean workSendMsgBean) {
                        // Several messages sent quickly each get their own subscription, and their
                        // replies may reach showSendMsg in a different order from the sends.
                        mView.showSendMsg(workSendMsgBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showSendMsgError(e);
                    }
                });

    }

    @Override
    public void changeWorkStatus(String token, int uid, int workId, int status) {

        // uid, workId and status are forwarded positionally. Swapping them changes the request
        // without any compile error.
        RetrofitRepository.getInstance()
                .changeWorkStatus(token, uid, workId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ChangeWorkStatusBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ChangeWorkStatusBean changeWorkStatusBean) {
                        // The new status is not stored here; the view must refresh from the reply
                        // or reload the details.
                        mView.showChangeWorkStatus(changeWorkStatusBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showChangeWorkStatusError(e);
                    }
                });

    }

    @Override
    public void readSystemNews(String token, int uid, int workId, int type) {
        // type is forwarded alongside workId as given; its values are not interpreted here.
        RetrofitRepository.getInstance()
                .readSystemNews(token, uid, workId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ReadSystemNewsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ReadSystemNewsBean readSystemNewsBean) {
                        mView.showReadSystemNews(readSystemNewsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showReadSystemNewsError(e);
                    }
                });

    }
}
