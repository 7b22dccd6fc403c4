/*
 * Presenter for a novel's welfare screen that turns each view request into one network call and
 * routes the answer back to the view. Each request asks the RetrofitRepository singleton for a
 * Single and runs the call on the io scheduler. It then switches to the Android main thread and
 * calls one of a matching pair of view methods: a show method with the bean, or an error method
 * with the Throwable. Each subscription is handed to addDisposable as soon as it starts. The
 * methods share no state beyond mView and those disposables, so they can be called in any order
 * and several requests can be in flight at once.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.NovelWelfareContract;
import com.renteren.adq.mvp.model.bean.CheckHongBaoStatusBean;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.me.BindPhoneBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.BookWelfareBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.BuyZyInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.CheckHbStatusBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.HbInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.PlCatchPacketBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.QhbInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.ZyInfoBean;
import com.renteren.adq.mvp.model.bean.redpacket.SendRedPacketCommentBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The show and error methods called on mView come from the view type bound through BasePresenter's
 * type argument. The callbacks call them on mView with no null check, so mView must be set by the
 * time a response arrives.
 */
public class NovelWelfarePresenter extends BasePresenter<NovelWelfareContract.View> implements NovelWelfareContract.Presenter {
    @Override
    public void getBookWelfare(String novelId, String token, int userId) {
        // subscribeOn(Schedulers.io()) runs the request on a background thread, and
        // observeOn(AndroidSchedulers.mainThread()) moves the callbacks to the UI thread. Without
        // the second, the view methods would run off the main thread, where Android views must not
        // be touched.
        RetrofitRepository.getInstance().getBookWelfare(novelId,token,userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BookWelfareBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs before any result can arrive, so the Disposable reaches
                        // addDisposable while the request is still pending, and whatever the base
                        // class does with it covers the pending call too.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BookWelfareBean bookWelfareBean) {
                        // A Single ends with exactly one of onSuccess or onError, so each call
                        // produces either showBookWelfare or showBookWelfareError once, never
                        // both.
                        mView.showBookWelfare(bookWelfareBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Whatever error the repository's Single signals arrives here unchanged;
                        // there is no retry or mapping before it reaches the view.
                        mView.showBookWelfareError(e);
                    }
                });
    }

    @Override
    public void getZyInfoBean(String novelId, String token, int userId, String act) {
        // act is forwarded as the fourth argument with no check; the other parameters match
        // getBookWelfare's, so the two requests differ by act and by the bean type they return.
        RetrofitRepository.getInstance()
                .getZyInfoBean(novelId, token, userId, act)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ZyInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ZyInfoBean zyInfoBean) {
                        mView.showZyInfo(zyInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showZyInfoError(e);
                    }
                });
    }

    @Override
    public void buyZyInfo(String novelId, String token, int userId, String resource, int genre, boolean isPay) {
        // resource, genre and isPay are forwarded unchanged after novelId, token and userId; isPay
        // is a primitive boolean, so the repository always receives true or false, never null.
        RetrofitRepository.getInstance()
                .buyZyInfo(novelId, token, userId, resource, genre, isPay)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BuyZyInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BuyZyInfoBean buyZyInfoBean) {
                        // showBuyZy receives the BuyZyInfoBean as returned; calling buyZyInfo
                        // twice issues two independent requests, since nothing here blocks a
                        // second call while one is pending.
                        mView.showBuyZy(buyZyInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showBuyZyError(e);
                    }
                });

    }

    /**
     * This takes the same arguments as getWxzHb plus packetType, but it returns HbInfoBean and
     * reports through its own view methods.
     */
    @Override
    public void getHbInfo(String version, String token, int userId, String packetId, String packetType) {
        // version comes first here, unlike the novelId-first methods above, and packetType is
        // appended after packetId.
        RetrofitRepository.getInstance()
                .getHbInfo(version, token, userId, packetId, packetType)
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
    public void getWxzHb(String version, String token, int userId, String packetId) {
        // getWxzHb, getWdWxzHb and getJcWxzHb all return QhbInfoBean but report to separate view
        // methods, so the view can tell which request a bean answers by which method receives it.
        RetrofitRepository.getInstance()
                .getWxzHb(version, token, userId, packetId)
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
     * Arguments go to the repository in the order received. bookId and posterIp are forwarded as
     * given, with no null or empty check here.
     */
    @Override
    public void getWdWxzHb(String version, String token, int userId, String packetId, String answer, String bookId, String posterIp) {
        // answer sits between packetId and bookId; swapping any of these String arguments would
        // still compile, so the order must be matched against the repository's signature by hand.
        RetrofitRepository.getInstance()
                .getWdWxzHb(version, token, userId, packetId, answer, bookId, posterIp)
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

    /**
     * choosedNum is forwarded as is, and no range is imposed on it here.
     */
    @Override
    public void getJcWxzHb(String version, String token, int userId, String packetId, int choosedNum) {
        RetrofitRepository.getInstance()
                .getJcWxzHb(version, token, userId, packetId, choosedNum)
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
    public void checkHbStatus(String version, String token, int userId, String bookId) {
        // This status query takes bookId where the neighbouring Hb requests take a packetId.
        RetrofitRepository.getInstance()
                .checkHbStatus(version, token, userId, bookId)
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

    /**
     * packetId and uid are forwarded as given, and no range is enforced here.
     */
    @Override
    public void checkHongBaoStatus(String version, String token, int packetId, int uid) {
        // packetId is an int here while the other packet methods take it as a String, so a caller
        // holding a String id must convert it first. uid also comes last, after packetId, rather
        // than right after token.
        RetrofitRepository.getInstance()
                .checkHongBaoStatus(version, token, packetId, uid)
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
    public void sendComment(String novelId, int userId, String token, int type, String content, String replyId, String signcode, int checkWord, String tp) {

    }

    /**
     * isBindPhone and token are sent unchanged. The result goes to mView.sendRedPacketComment, the
     * view's handler, which only shares this method's name.
     */
    @Override
    public void sendRedPacketComment(String version, String aid, int userId, String postText, int rate, String posterIp, int isBindPhone, String token) {
        // aid, postText, rate and posterIp sit between version and isBindPhone, and token comes
        // last, unlike getBookWelfare, where token precedes userId.
        RetrofitRepository.getInstance()
                .sendRedPacketComment(version, aid, userId, postText, rate, posterIp, isBindPhone, token)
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


    /**
     * Arguments reach the repository in the order version, mobile, rid, deviceId, uid, so
     * callers must keep this order.
     */
    @Override
    public void sendCode(String version, String mobile, String rid, String deviceId, String uid) {
        // Every parameter here, including uid, is a String, whereas other methods in this
        // presenter take userId as an int.
        RetrofitRepository.getInstance()
                .sendCode(version, mobile, rid, deviceId, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SendCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SendCodeBean sendCodeBean) {
                        // PsChangePhoneActivityPresenter.sendCode makes the same repository call
                        // but reports to showSendCode, so this presenter's showCode and
                        // showCodeError names belong to this contract only.
                        mView.showCode(sendCodeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showCodeError(e);
                    }
                });

    }

    /**
     * Unlike most requests here, bindPhone sends no version. It passes only token, userId,
     * phoneNumber and verifycode.
     */
    @Override
    public void bindPhone(String token, int userId, String phoneNumber, String verifycode) {
        // The presenter does not link this call to sendCode or carry anything over from it. The
        // order of requesting a code and then binding is left to the view, and BindPhoneBean or
        // the error is the only reply.
        RetrofitRepository.getInstance()
                .bindPhone(token, userId, phoneNumber, verifycode)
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

    @Override
    public void catchPlPacket(String version, String packetId, int userId, String token) {
        // Here packetId precedes userId and token comes last, unlike getWxzHb's version, token,
        // userId, packetId, so each method's own order must be followed.
        RetrofitRepository.getInstance()
                .catchPlPacket(version, packetId, userId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PlCatchPacketBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(PlCatchPacketBean plCatchPacketBean) {
                        mView.showCatchPlHb(plCatchPacketBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showCatchPlHbError(e);
                    }
                });
    }
}
