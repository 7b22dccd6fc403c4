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
 * Presenter for the red-packet screens. Every method follows one pattern: the repository call runs
 * on the IO scheduler and the result is delivered on the Android main thread, so view callbacks
 * can touch UI directly. Each request reports to exactly one success callback or one error
 * callback on the view.
 */
public class HongBaoPresenter extends BasePresenter<HongBaoContract.View> implements HongBaoContract.Presenter {

    //阅读红包列表
    @Override
    public void getYdHongBaoList(String userId, String token, int type, int offset, int amount) {
        RetrofitRepository.getInstance().getYdHongBaoList(userId, token, type, offset, amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<YdHongbaoListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the base presenter so it is tracked
                        // along with every other request this presenter starts. Without this line
                        // the request runs untracked.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(YdHongbaoListBean ydHongbaoListBean) {
                        // An offset above zero means a later page was requested, so the view
                        // appends to the list instead of replacing it. An offset of 0 or below is
                        // treated as the first page.
                        if (offset > 0) {
                            mView.loadMoreList(ydHongbaoListBean);
                        } else {
                            mView.showYdHongBaoList(ydHongbaoListBean);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showYdHongBaoListError(e);
                    }
                });

    }

    //阅读红包排行榜
    @Override
    public void getYdHongBaoRank(String userId, String token, int type, int amount, int offset) {
        // The argument order here is amount, then offset. That is the reverse of getYdHongBaoList,
        // and it is passed through unchanged, so callers must follow this signature rather than
        // the list method's.
        RetrofitRepository.getInstance().getYdHongBaoRank(userId, token, type, amount, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<YdHongbaoRankBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(YdHongbaoRankBean ydHongbaoRankBean) {
                        // There is no paging branch here. Every rank response replaces what the
                        // view shows.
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
    public void checkHongBaoStatus(String userId, String token, int id, int type) {
        RetrofitRepository.getInstance().checkHongBaoStatus(userId, token, id, type)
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
                        mView.showHongBaoStatusError(e);
                    }
                });
    }

    @Override
    public void getHbInfo(String userId, String token, int id, String sign, String timestamp) {
        // sign and timestamp are forwarded as given. This presenter neither computes nor checks
        // them.
        RetrofitRepository.getInstance().getHbInfo(userId, token, id, sign, timestamp)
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

    @Override
    public void getWxzHb(String userId, String token, int id, String sign) {
        // getWxzHb, getWdWxzHb and getJcWxzHb all yield a QhbInfoBean. The view callback chosen in
        // each onSuccess is therefore the only thing that tells the view which request answered.
        RetrofitRepository.getInstance().getWxzHb(userId, token, id, sign)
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

    @Override
    public void getWdWxzHb(String userId, String token, int id, String startTime, String endTime, String indexes, String sign) {
        // startTime, endTime and indexes are passed as strings exactly as received. Nothing here
        // parses or orders the two times.
        RetrofitRepository.getInstance().getWdWxzHb(userId, token, id, startTime, endTime, indexes, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<QhbInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(QhbInfoBean qhbInfoBean) {
                        mView.showWdWxzHb(qhbInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showWdWxzHbError(e);
                    }
                });
    }

    @Override
    public void getJcWxzHb(String userId, String token, int id, String sign, int indexes) {
        // indexes is an int here, unlike the String indexes taken by getWdWxzHb.
        RetrofitRepository.getInstance().getJcWxzHb(userId, token, id, sign, indexes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<QhbInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(QhbInfoBean qhbInfoBean) {
                        mView.showJcWxzHb(qhbInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showJcWxzHbError(e);
                    }
                });
    }

    @Override
    public void checkHbStatus(String userId, String token, int hbId, String id) {
        // hbId is an int and id is a String. Both are forwarded unchanged.
        RetrofitRepository.getInstance().checkHbStatus(userId, token, hbId, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CheckHbStatusBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(CheckHbStatusBean checkHbStatusBean) {
                        mView.showCheckHbStatus(checkHbStatusBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showCheckHbStatusError(e);
                    }
                });
    }

    @Override
    public void sendRedPacketComment(String userId, String token, int redPacketId, String roomId, int star, String title, int isShow, String comment) {
        // All eight arguments, including star and isShow, go to the repository in the order
        // received. Nothing here limits their range or checks the comment text.
        RetrofitRepository.getInstance().sendRedPacketComment(userId, token, redPacketId, roomId, star, title, isShow, comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SendRedPacketCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SendRedPacketCommentBean sendRedPacketCommentBean) {
                        mView.sendRedPacketComment(sendRedPacketCommentBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.sendRedPacketCommentError(e);
                    }
                });
    }

    @Override
    public void sendCode(String userId, String token, String mobile, String areaCode, String code) {
        // The send-code request carries the token, and mobile is a String here.
        RetrofitRepository.getInstance().sendCode(userId, token, mobile, areaCode, code)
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

    @Override
    public void bindPhone(String userId, int mobile, String areaCode, String code) {
        // Unlike sendCode, this request sends no token, and mobile is an int rather than a String.
        // Callers coming from sendCode must convert the number before calling.
        RetrofitRepository.getInstance().bindPhone(userId, mobile, areaCode, code)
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
                        mView.showBindPhoneError(e);
                    }
                });
    }
}
