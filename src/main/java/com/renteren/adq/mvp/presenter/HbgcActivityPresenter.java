/*
 * Drives the screen behind HbgcActivityContract by turning each view request into one call on the
 * shared RetrofitRepository and routing the single result back to the view. Every method uses the
 * same chain: the repository returns an RxJava Single, the request runs on the io scheduler, and
 * observation switches to the Android main thread. onSubscribe passes the Disposable to the base
 * presenter, and then exactly one success or error method on the view fires. The presenter keeps
 * no state of its own, and arguments go straight through in the repository's order. Only
 * getYdHongBaoList looks at one of its arguments, to choose between two success callbacks.
 */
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

public class HbgcActivityPresenter extends BasePresenter<HbgcActivityContract.View>implements HbgcActivityContract.Presenter {
    /**
     * Sends one page request for the list. offset goes to the repository with limit and also
     * decides, below, which view method receives the page.
     */
    @Override
    public void getYdHongBaoList(String version, String token, int limit, int offset, int uid) {
       // subscribeOn(Schedulers.io()) keeps the request off the caller's thread, and
       // observeOn(AndroidSchedulers.mainThread()) delivers onSuccess and onError on the main
       // thread.
       RetrofitRepository.getInstance()
               .getYdHongBaoList(version,token,limit,offset,uid)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new SingleObserver<YdHongbaoListBean>() {
                   @Override
                   public void onSubscribe(Disposable d) {
                       // Under the Single contract onSubscribe comes before any result, so the
                       // handle reaches addDisposable before onSuccess or onError can run.
                       addDisposable(d);
                   }

                   @Override
                   public void onSuccess(YdHongbaoListBean ydHongbaoListBean) {
                        // offset is captured from the enclosing call. With offset 0 the response
                        // is a first page and goes to showYdHongBaoList. With limit 20 and offset
                        // 20, a second page, it goes to loadMoreList instead. A negative offset
                        // also takes the first-page branch.
                        if(offset>0){
                            mView.loadMoreList(ydHongbaoListBean);
                        }else {
                            mView.showYdHongBaoList(ydHongbaoListBean);
                        }
                   }

                   @Override
                   public void onError(Throwable e) {
                        // Failures from first pages and later pages both land here, so this
                        // callback alone does not tell the view which offset failed.
                        mView.showYdHongBaoListError(e);
                   }
               });
    }

    /**
     * Here type comes before limit and offset, and no uid is sent. The values go to the
     * repository in exactly this order, so swapping them at a call site changes the request.
     */
    @Override
    public void getYdHongBaoRank(String version, String token, int type, int limit, int offset) {
        // Every rank response goes to showYdHongBaoRank. Unlike the list, nothing splits on
        // offset, so a later page is not sent to a separate callback.
        RetrofitRepository.getInstance()
                .getYdHongBaoRank(version,token,type,limit,offset)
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
     * All five arguments pass through unchanged. packetType is a String and uid an int here.
     */
    @Override
    public void getHbInfo(String version, String token, int uid, String packetId, String packetType) {
        // The response is passed on as received. Nothing here reads or checks HbInfoBean before
        // showHbInfo gets it.
        RetrofitRepository.getInstance()
                .getHbInfo(version,token,uid,packetId,packetType)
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
                        // The Throwable is handed over unchanged. No status or message is pulled
                        // out here, so presenting the failure is left to the view.
                        mView.showHbInfoError(e);
                    }
                });
    }

    /**
     * This is one of three calls, with getWdWxzHb and getJcWxzHb, that all yield a QhbInfoBean.
     * Each routes to its own show and error method, so the view knows which request a bean answers
     * only from the callback that fires.
     */
    @Override
    public void getWxzHb(String version, String token, int uid, String packetId) {
        // This variant sends only version, token, uid and packetId, with no answer or chosen
        // number attached.
        RetrofitRepository.getInstance()
                .getWxzHb(version,token,uid,packetId)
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
     * answer, bookId and posterIp are forwarded as given. No check for null or empty values happens here.
     */
    @Override
    public void getWdWxzHb(String version, String token, int uid, String packetId, String answer, String bookId, String posterIp) {
        // The same QhbInfoBean type as getWxzHb comes back, but through showWdWxzHb, so sharing a
        // bean type does not merge the callbacks.
        RetrofitRepository.getInstance()
                .getWdWxzHb(version,token,uid,packetId,answer,bookId,posterIp)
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
     * choosedNum is forwarded unchecked, so zero or a negative value reaches the repository as is.
     */
    @Override
    public void getJcWxzHb(String version, String token, int uid, String packetId, int choosedNum) {
        // If the same packetId goes through getWxzHb, getWdWxzHb and this method in turn, three
        // separate requests go out and three separate callbacks fire. Nothing here links them.
        RetrofitRepository.getInstance()
                .getJcWxzHb(version,token,uid,packetId,choosedNum)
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
     * This check takes version, token, uid and bookId and yields CheckHbStatusBean. checkHongBaoStatus
     * below takes a different argument set and returns a different bean.
     */
    @Override
    public void checkHbStatus(String version, String token, int uid, String bookId) {
        // Results reach showCheckHbStatus, not the showHongBaoStatus used by checkHongBaoStatus,
        // so the two status checks never share a callback.
        RetrofitRepository.getInstance()
                .checkHbStatus(version,token,uid,bookId)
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
     * packetId and uid are ints, and version and token are Strings.
     */
    @Override
    public void checkHongBaoStatus(String version, String token, int packetId, int uid) {
        // The argument order here is packetId then uid, the reverse of getHbInfo and getWxzHb,
        // which take uid before packetId. Both are ints here, so swapping them at a call site
        // still compiles and sends different values.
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

    /**
     * bookId is a String here and userId an int; the version goes in as headerVersion, and token
     * comes last.
     */
    @Override
    public void sendRedPacketComment(String headerVersion, String bookId, int userId, String commentText, int level, String ip, int isBindPhone, String token) {
        // All eight values go through by position. level and isBindPhone are both ints, so
        // swapping them at a call site still compiles and changes the request.
        RetrofitRepository.getInstance()
                .sendRedPacketComment(headerVersion, bookId, userId, commentText, level, ip, isBindPhone, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SendRedPacketCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SendRedPacketCommentBean sendRedPacketCommentBean) {
                        // The view's success method has the same name as this presenter method,
                        // sendRedPacketComment, but here it only receives the reply bean.
                        mView.sendRedPacketComment(sendRedPacketCommentBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.sendRedPacketCommentError(e);
                    }
                });
    }

    /**
     * ridForSms, deviceId and uid are forwarded exactly as given. This presenter neither computes
     * nor checks them.
     */
    @Override
    public void sendCode(String version, String phone, String ridForSms, String deviceId, String uid) {
        // phone, ridForSms, deviceId and uid are all Strings in a row, so their order at the call
        // site is the only thing that keeps them apart.
        RetrofitRepository.getInstance()
                .sendCode(version, phone, ridForSms, deviceId, uid)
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
     * uid is an int here, while sendCode takes uid as a String.
     */
    @Override
    public void bindPhone(String token, int uid, String mobile, String code) {
        // This presenter stores nothing between sendCode and bindPhone, so the mobile number and
        // code come entirely from the caller.
        RetrofitRepository.getInstance()
                .bindPhone(token, uid, mobile, code)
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
     * Unlike most calls in this class, token comes last, after packetId and uid.
     */
    @Override
    public void catchPlPacket(String version, String packetId, int uid, String token) {
        // packetId is a String here, as in getHbInfo, but an int in getHby and checkHongBaoStatus,
        // so the caller's conversion depends on which method it calls.
        RetrofitRepository.getInstance()
                .catchPlPacket(version, packetId, uid, token)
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
     * Every result goes to showGetHby, whatever packetId is. Unlike getYdHongBaoList, nothing is
     * paged here.
     */
    @Override
    public void getHby(String token, int uid, int packetId) {
        // token comes first here and no version is passed, as in bindPhone and unlike most
        // requests in this class.
        RetrofitRepository.getInstance()
                .getHby(token,uid,packetId)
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
     * This is the only request in this class with no arguments, so the caller cannot vary it, and
     * its result always lands in showHbyNotice.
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
