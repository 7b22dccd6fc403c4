package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.HbgcActivityContract;
import com.renteren.adq.mvp.model.bean.CheckHongBaoStatusBean;
import com.renteren.adq.mvp.model.bean.HbyNoticeBean;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.me.BindPhoneBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.CheckHbStatusBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.HbInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.NewHbyInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.PlCatchPacketBean;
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
 * Every method follows one pattern. The repository call runs on an io thread, and the result
 * arrives on the Android main thread. Because each call is a Single, exactly one of its paired
 * view callbacks fires per call: the success one or the matching Error one. Calls are not
 * deduplicated, so two quick calls send two requests, and their results may arrive in either
 * order.
 */
public class HbgcActivityPresenter extends BasePresenter<HbgcActivityContract.View>implements HbgcActivityContract.Presenter {
    @Override
    public void getYdHongBaoList(String usid, String token, int limit, int offset, int flash) {
       RetrofitRepository.getInstance()
               .getYdHongBaoList(usid,token,limit,offset,flash)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new SingleObserver<YdHongbaoListBean>() {
                   @Override
                   public void onSubscribe(Disposable d) {
                       // This hands the subscription to BasePresenter. This class keeps no other
                       // handle that could cancel the request.
                       addDisposable(d);
                   }

                   @Override
                   public void onSuccess(YdHongbaoListBean ydHongbaoListBean) {
                        // offset is captured from this call, so the branch follows the page that
                        // was requested, not any later state. An offset of 0 or less replaces the
                        // list. Any positive offset, e.g. 20 after a first page requested with
                        // limit 20, appends through loadMoreList.
                        if(offset>0){
                            mView.loadMoreList(ydHongbaoListBean);
                        }else {
                            mView.showYdHongBaoList(ydHongbaoListBean);
                        }
                   }

                   @Override
                   public void onError(Throwable e) {
                        // Both a failed first page and a failed load-more reach this one callback.
                        // The view can only tell them apart from the offset it sent.
                        mView.showYdHongBaoListError(e);
                   }
               });
    }

    /**
     * Here offset comes before limit, the reverse of getYdHongBaoList. The values go to the
     * repository in exactly this order, so swapping them at a call site changes the request.
     */
    @Override
    public void getYdHongBaoRank(String type, String time, int offset, int limit, int flash) {
        RetrofitRepository.getInstance()
                .getYdHongBaoRank(type,time,offset,limit,flash)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<YdHongbaoRankBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(YdHongbaoRankBean ydHongbaoRankBean) {
                         mView.showYdHongBaoRank(ydHongbaoRankBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                         mView.showYdHongBaoRankError(e);
                    }
                });
    }

    /**
     * All five arguments pass through unchanged. way is a String and usid an int here.
     */
    @Override
    public void getHbInfo(String type, String id, int usid, String token, String way) {
        RetrofitRepository.getInstance()
                .getHbInfo(type,id,usid,token,way)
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
     * getWxzHb, getWdWxzHb and getJcWxzHb all return QhbInfoBean. Each reports through its own
     * callback, so the view can tell which call produced the result.
     */
    @Override
    public void getWxzHb(String type, String id, int usid, String token) {
        RetrofitRepository.getInstance()
                .getWxzHb(type,id,usid,token)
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
     * name, phone and code are forwarded as given. No check for null or empty values happens here.
     */
    @Override
    public void getWdWxzHb(String type, String id, int usid, String token, String name, String phone, String code) {
        RetrofitRepository.getInstance()
                .getWdWxzHb(type,id,usid,token,name,phone,code)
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
     * number is forwarded unchecked, so zero or a negative value reaches the repository as is.
     */
    @Override
    public void getJcWxzHb(String type, String id, int usid, String token, int number) {
        RetrofitRepository.getInstance()
                .getJcWxzHb(type,id,usid,token,number)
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

    /**
     * This check takes type, id, usid and token and yields CheckHbStatusBean. checkHongBaoStatus
     * below takes a different argument set and returns a different bean.
     */
    @Override
    public void checkHbStatus(String type, String id, int usid, String token) {
        RetrofitRepository.getInstance()
                .checkHbStatus(type,id,usid,token)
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
     * No token is sent with this check. rid and usid are ints, and bookId and hbid are Strings.
     */
    @Override
    public void checkHongBaoStatus(String bookId, String hbid, int rid, int usid) {
        RetrofitRepository.getInstance()
                .checkHongBaoStatus(bookId, hbid, rid, usid)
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

    /**
     * usid is a String here but an int in getHbInfo and the other type-and-id calls, so callers
     * convert as needed. bookId is an int here.
     */
    @Override
    public void sendRedPacketComment(String usid, String token, int bookId, String hbid, int number, String content, int star, String extra) {
        RetrofitRepository.getInstance()
                .sendRedPacketComment(usid, token, bookId, hbid, number, content, star, extra)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SendRedPacketCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SendRedPacketCommentBean sendRedPacketCommentBean) {
                        // This is the view's method with the same name as this presenter method,
                        // not a recursive call.
                        mView.sendRedPacketComment(sendRedPacketCommentBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.sendRedPacketCommentError(e);
                    }
                });
    }

    /**
     * ts and sign are forwarded exactly as given. This presenter neither computes nor checks them,
     * so the caller must supply matching values.
     */
    @Override
    public void sendCode(String phone, String type, String token, String ts, String sign) {
        RetrofitRepository.getInstance()
                .sendCode(phone, type, token, ts, sign)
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
     * type is an int here, while sendCode takes type as a String.
     */
    @Override
    public void bindPhone(String phone, int type, String code, String token) {
        RetrofitRepository.getInstance()
                .bindPhone(phone, type, code, token)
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

    /**
     * Unlike most calls in this class, no token is sent.
     */
    @Override
    public void catchPlPacket(String type, String id, int usid, String name) {
        RetrofitRepository.getInstance()
                .catchPlPacket(type, id, usid, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PlCatchPacketBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(PlCatchPacketBean packetBean) {
                            mView.showCatchPlHb(packetBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                           mView.showCatchPlHbError(e);
                    }
                });
    }

    /**
     * Every page, whatever skip is, goes to showGetHby. Unlike getYdHongBaoList, the view itself
     * must use the skip it sent to decide between replacing and appending.
     */
    @Override
    public void getHby(String type, int number, int skip) {
        RetrofitRepository.getInstance()
                .getHby(type,number,skip)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<NewHbyInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(NewHbyInfoBean newHbyInfoBean) {
                        mView.showGetHby(newHbyInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                         mView.showGetHbyError(e);
                    }
                });

    }

    /**
     * This takes no arguments, so nothing identifying the user is sent.
     */
    @Override
    public void getHbyNotice() {
        RetrofitRepository.getInstance()
                .getHbyNotice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HbyNoticeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(HbyNoticeBean hbyNoticeBean) {
                         mView.showHbyNotice(hbyNoticeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                         mView.showHbyNoticeError(e);
                    }
                });
    }
}
