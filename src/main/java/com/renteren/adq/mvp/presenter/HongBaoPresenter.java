/*
 * Wraps each red-packet request of this contract in one RxJava pipeline. The pipeline takes a
 * Single from the RetrofitRepository singleton, runs it on the io scheduler and delivers the
 * result on the Android main thread. The result then goes to a matching pair of success and error
 * methods on mView. Each Disposable is passed to the inherited addDisposable as soon as it
 * arrives. The class declares no fields, so no state is shared between calls, and a caller that
 * chains requests, such as sendCode followed by bindPhone, must carry the values itself. Only the
 * list request chooses between two view callbacks, and it chooses by offset.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.HongBaoContract;
import com.renteren.adq.mvp.model.bean.CheckHongBaoStatusBean;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.me.BindPhoneBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.CheckHbStatusBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.HbInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.QhbInfoBean;
import com.renteren.adq.mvp.model.bean.readinghongbao.YdHongbaoListBean;
import com.renteren.adq.mvp.model.bean.readinghongbao.YdHongbaoRankBean;
import com.renteren.adq.mvp.model.bean.redpacket.SendRedPacketCommentBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Each method starts one request and returns at once. Results reach the view later, only through
 * the callbacks and never as a return value.
 */
public class HongBaoPresenter extends BasePresenter<HongBaoContract.View> implements HongBaoContract.Presenter {

    //阅读红包列表
    @Override
    public void getYdHongBaoList(String version, String token, int limit, int offset, int uid) {
        // subscribeOn moves the network call off the calling thread onto Schedulers.io().
        // observeOn brings onSuccess and onError back to the main thread, so the view methods can
        // touch the UI.
        RetrofitRepository.getInstance().getYdHongBaoList(version, token, limit, offset, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<YdHongbaoListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs before either result callback, so the Disposable is
                        // registered with addDisposable before the response can arrive.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(YdHongbaoListBean ydHongbaoListBean) {
                        // A positive offset marks a later page. With limit 20, offset 0 calls
                        // showYdHongBaoList to replace the list, and offset 20 calls loadMoreList
                        // to append. A negative offset also takes the replace branch.
                        if (offset > 0) {
                            mView.loadMoreList(ydHongbaoListBean);
                        } else {
                            mView.showYdHongBaoList(ydHongbaoListBean);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A Single ends with exactly one of onSuccess or onError, so on failure
                        // the view gets only this call, whatever the offset was.
                        mView.showYdHongBaoListError(e);
                    }
                });

    }

    //阅读红包排行榜
    @Override
    public void getYdHongBaoRank(String version, String token, int type, int limit, int offset) {
        // type comes before limit and offset here, while getYdHongBaoList has no type and ends
        // with uid. The arguments are passed through unchanged, so callers must follow this
        // signature rather than the list method's.
        RetrofitRepository.getInstance().getYdHongBaoRank(version, token, type, limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<YdHongbaoRankBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(YdHongbaoRankBean ydHongbaoRankBean) {
                        // Rank results always go to showYdHongBaoRank. Unlike the list method, a
                        // non-zero offset does not select an append callback, so the view must
                        // handle paging itself.
                        mView.showYdHongBaoRank(ydHongbaoRankBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showYdHongBaoRankError(e);
                    }
                });
    }

    //红包状态
    @Override
    public void checkHongBaoStatus(String version, String token, int packetId, int uid) {
        // Status lookup keyed by packetId and uid, both ints. It is separate from checkHbStatus,
        // which is keyed by uid and bookId and returns a different bean type.
        RetrofitRepository.getInstance().checkHongBaoStatus(version, token, packetId, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CheckHongBaoStatusBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(CheckHongBaoStatusBean checkHongBaoStatusBean) {
                        mView.showHongBaoStatus(checkHongBaoStatusBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors delivered through the Single, including network failures, reach
                        // showHongBaoStatusError on the main thread.
                        mView.showHongBaoStatusError(e);
                    }
                });
    }

    /**
     * Fetches packet details with packetId and packetType as strings, unlike checkHongBaoStatus,
     * where packetId is an int.
     */
    @Override
    public void getHbInfo(String version, String token, int uid, String packetId, String packetType) {
        // packetId and packetType are forwarded as given. This presenter neither computes nor checks
        // them.
        RetrofitRepository.getInstance().getHbInfo(version, token, uid, packetId, packetType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HbInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(HbInfoBean hbInfoBean) {
                        mView.showHbInfo(hbInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showHbInfoError(e);
                    }
                });
    }

    /**
     * getWxzHb, getWdWxzHb and getJcWxzHb all receive a QhbInfoBean. Each reports to its own pair
     * of view callbacks, so the view can tell which request answered.
     */
    @Override
    public void getWxzHb(String version, String token, int uid, String packetId) {
        RetrofitRepository.getInstance().getWxzHb(version, token, uid, packetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<QhbInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(QhbInfoBean qhbInfoBean) {
                        mView.showWxzHb(qhbInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showWxzHbError(e);
                    }
                });
    }

    /**
     * getWdWxzHb adds answer, bookId and posterIp to the arguments of getWxzHb, with posterIp
     * forwarded last.
     */
    @Override
    public void getWdWxzHb(String version, String token, int uid, String packetId, String answer, String bookId, String posterIp) {
        // packetId, answer and bookId are passed as strings exactly as received. Nothing here
        // checks the answer.
        RetrofitRepository.getInstance().getWdWxzHb(version, token, uid, packetId, answer, bookId, posterIp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<QhbInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(QhbInfoBean qhbInfoBean) {
                        // The bean is handed over without reading any of its fields, and judging
                        // the response is left to showWdWxzHb.
                        mView.showWdWxzHb(qhbInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showWdWxzHbError(e);
                    }
                });
    }

    @Override
    public void getJcWxzHb(String version, String token, int uid, String packetId, int choosedNum) {
        // choosedNum is an int, while packetId is a String, as in getWdWxzHb.
        RetrofitRepository.getInstance().getJcWxzHb(version, token, uid, packetId, choosedNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<QhbInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(QhbInfoBean qhbInfoBean) {
                        // Success goes to showJcWxzHb, not showWxzHb, even though the bean type is
                        // the same.
                        mView.showJcWxzHb(qhbInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showJcWxzHbError(e);
                    }
                });
    }

    @Override
    public void checkHbStatus(String version, String token, int uid, String bookId) {
        // uid is an int and bookId is a String. Both are forwarded unchanged.
        RetrofitRepository.getInstance().checkHbStatus(version, token, uid, bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CheckHbStatusBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(CheckHbStatusBean checkHbStatusBean) {
                        // The result goes to showCheckHbStatus, which is distinct from the
                        // showHongBaoStatus used by checkHongBaoStatus.
                        mView.showCheckHbStatus(checkHbStatusBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showCheckHbStatusError(e);
                    }
                });
    }

    /**
     * The version arrives as headerVersion and the token comes last, whereas most other methods
     * here take version and token first.
     */
    @Override
    public void sendRedPacketComment(String headerVersion, String bookId, int userId, String commentText, int level, String ip, int isBindPhone, String token) {
        // All eight arguments, including level and isBindPhone, go to the repository in the order
        // received. Nothing here limits their range or checks the comment text.
        RetrofitRepository.getInstance().sendRedPacketComment(headerVersion, bookId, userId, commentText, level, ip, isBindPhone, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SendRedPacketCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SendRedPacketCommentBean sendRedPacketCommentBean) {
                        // This view callback has the same name as the presenter method,
                        // sendRedPacketComment, but it belongs to the view interface and takes the
                        // response bean.
                        mView.sendRedPacketComment(sendRedPacketCommentBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.sendRedPacketCommentError(e);
                    }
                });
    }

    /**
     * Forwards phone, ridForSms and deviceId with the version. The response goes to showCode and a
     * failure to showCodeError.
     */
    @Override
    public void sendCode(String version, String phone, String ridForSms, String deviceId, String uid) {
        // The send-code request carries no token, and uid is a String here.
        RetrofitRepository.getInstance().sendCode(version, phone, ridForSms, deviceId, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SendCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SendCodeBean sendCodeBean) {
                        mView.showCode(sendCodeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showCodeError(e);
                    }
                });

    }

    /**
     * The presenter stores nothing from sendCode, so any phone number or code reused here must
     * come from the caller.
     */
    @Override
    public void bindPhone(String token, int uid, String mobile, String code) {
        // Unlike sendCode, this request sends a token, and uid is an int rather than a String.
        RetrofitRepository.getInstance().bindPhone(token, uid, mobile, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BindPhoneBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BindPhoneBean bindPhoneBean) {
                        mView.showBindPhone(bindPhoneBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed bind request reaches showBindPhoneError, and no retry is
                        // attempted.
                        mView.showBindPhoneError(e);
                    }
                });
    }
}
