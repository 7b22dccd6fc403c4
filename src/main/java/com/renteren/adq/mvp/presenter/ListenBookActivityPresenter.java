/*
 * Drives the listen-book details screen: each presenter method sends one request through the
 * RetrofitRepository singleton and reports the outcome to mView, the view held by BasePresenter.
 * Every request uses the same chain. The Single is subscribed on Schedulers.io() so the network
 * work stays off the main thread, results are observed on AndroidSchedulers.mainThread() so view
 * methods run on the UI thread, and the Disposable is handed to addDisposable. The methods share
 * no state apart from what BasePresenter holds, and nothing here orders them, so the view may call
 * them in any sequence. Each request has its own success and error callback on the view, so the
 * view can tell which request answered.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ListenBookDetailsActivityContract;
import com.renteren.adq.mvp.model.bean.ListenRewardBean;
import com.renteren.adq.mvp.model.bean.ReportCommentContentBean;
import com.renteren.adq.mvp.model.bean.SoundShareImgBean;
import com.renteren.adq.mvp.model.bean.listenbook.AddCollectionBean;
import com.renteren.adq.mvp.model.bean.listenbook.BuyFullSoundBean;
import com.renteren.adq.mvp.model.bean.listenbook.BuyListenChapterBean;
import com.renteren.adq.mvp.model.bean.listenbook.CatalogBuyAllBean;
import com.renteren.adq.mvp.model.bean.listenbook.CheckFullBuyBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookCatalogBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookChapterInfoBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookCommentBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookDetailsBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenCommentZanBean;
import com.renteren.adq.mvp.model.bean.listenbook.SoundFullPriceBean;
import com.renteren.adq.mvp.model.bean.listenbook.ZanBean;
import com.renteren.adq.mvp.model.bean.read.novel.JuBaoBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Every method returns void at once. The answer arrives later through one of its two view
 * callbacks, because a Single signals either onSuccess or onError and never both.
 */
public class ListenBookActivityPresenter extends BasePresenter<ListenBookDetailsActivityContract.View>
        implements ListenBookDetailsActivityContract.Presenter {
    /**
     * Arguments are passed in the repository's order. token and soundId are both String, so
     * swapping them would still compile.
     */
    @Override
    public void getListenBookDetailsInfo(String token, int uid, String soundId) {
        // subscribeOn moves the request onto an IO thread. observeOn then switches back to the
        // main thread before the observer runs. Without observeOn, showListenInfo would be called
        // from an IO thread.
        RetrofitRepository.getInstance().getListenBookDetailsInfo(token, uid, soundId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ListenBookDetailsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // This is the only point where the presenter receives a handle on the
                        // running request. It passes that handle to BasePresenter through
                        // addDisposable and keeps no copy of its own.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess( ListenBookDetailsBean listenBookDetailsBean) {
                        // This runs on the main thread because of observeOn, and the bean is
                        // passed to the view as received, with no check or change here.
                        mView.showListenInfo(listenBookDetailsBean);
                    }

                    @Override
                    public void onError( Throwable e) {
                        // Any error the repository's Single emits lands here instead of in
                        // onSuccess, so the view must handle a failed details load through this
                        // callback alone.
                        mView.showListenInfoError(e);
                    }
                });
    }

    @Override
    public void getListenBookChapterInfo(String token, int uid, String soundId, String chapterId) {
        // The chain is the same as getListenBookDetailsInfo, with chapterId as a fourth argument.
        // Nothing in this class requires the details call to run or finish first, so a chapter can
        // be requested on its own.
        RetrofitRepository.getInstance().getListenBookChapterInfo(token, uid, soundId, chapterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ListenBookChapterInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess( ListenBookChapterInfoBean listenBookChapterInfoBean) {
                        // The chapter bean goes to its own view method, separate from
                        // showListenInfo, so the details and chapter answers never overwrite each
                        // other in the presenter.
                        mView.showListenBookChapterInfo(listenBookChapterInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showListenBookChapterInfoError(e);
                    }
                });
    }

    /**
     * limit, offset and isApp are all int and passed unchanged, so their order must match
     * the repository signature or the wrong values are sent without any compile error.
     */
    @Override
    public void getListenBookDetailsComment(String token, int uid, String soundId, int limit, int offset, String type, int isApp) {

        // limit and offset are forwarded without adjustment. Unlike the audition and Byq
        // presenters, success always goes to showCommentList whatever the offset is, so the view
        // must tell a first page from a later one itself.
        RetrofitRepository.getInstance().getListenBookDetailsComment( token,  uid,  soundId,  limit,  offset,  type,  isApp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ListenBookCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                    @Override
                    public void onSuccess( ListenBookCommentBean listenBookCommentBean) {
                        mView.showCommentList(listenBookCommentBean);
                    }

                    @Override
                    public void onError( Throwable e) {
                        // A failed page of any offset reaches showCommentListError, and the
                        // presenter keeps no record of which page failed.
                        mView.showCommentListError(e);
                    }
        });
    }

    @Override
    public void listenReward(String bookId, int sourceType, String chapterId, int rewardNum, int rewardType) {
        // The reward request carries no token or uid among its arguments. sourceType, rewardNum
        // and rewardType are all int, so swapping any two of them compiles but sends the wrong
        // values.
        RetrofitRepository.getInstance().listenReward( bookId, sourceType,  chapterId,  rewardNum,  rewardType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ListenRewardBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess( ListenRewardBean listenRewardBean) {
                        // The reward result goes only to showReward. Nothing here reloads details
                        // or the catalog afterwards, so any follow-up refresh is the view's job.
                        mView.showReward(listenRewardBean);
                    }

                    @Override
                    public void onError( Throwable e) {
                        mView.showRewardError(e);
                    }
                });
    }

    @Override
    public void getNewListenBookCatalog(String bookId, int sourceType, String token, int page, boolean order) {
        // page and the boolean order are passed straight through. Every page, first or later,
        // arrives at showListenBookCatalog, and the presenter keeps no page counter, so the caller
        // must advance page itself.
        RetrofitRepository.getInstance().getNewListenBookCatalog(bookId, sourceType, token, page, order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ListenBookCatalogBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess( ListenBookCatalogBean listenBookCatalogBean) {
                        mView.showListenBookCatalog(listenBookCatalogBean);
                    }

                    @Override
                    public void onError( Throwable e) {
                        mView.showListenBookCatalogError(e);
                    }
                });
    }

    /**
     * sourceType comes first here, while getListenBookDetailsInfo takes token first, so keep each
     * call's own argument order.
     */
    @Override
    public void checkFullBuy(int sourceType, String bookId, String token) {
        RetrofitRepository.getInstance().checkFullBuy(sourceType, bookId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CheckFullBuyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess( CheckFullBuyBean checkFullBuyBean) {
                        // The check result is only shown. This presenter does not chain it into
                        // soundFullPrice or buyFullSound, so the view decides what to call next.
                        mView.showCheckFullBuy(checkFullBuyBean);
                    }

                    @Override
                    public void onError( Throwable e) {
                        mView.showCheckFullBuyError(e);
                    }
                });
    }

    @Override
    public void soundFullPrice(int sourceType, String bookId, String token) {
        // soundFullPrice, checkFullBuy, buyFullSound, buyListenChapter and catalogBuyAll all begin
        // with sourceType, bookId, token in that order, unlike the token-first methods of this
        // class.
        RetrofitRepository.getInstance().soundFullPrice(sourceType, bookId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SoundFullPriceBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess( SoundFullPriceBean soundFullPriceBean) {
                        mView.showSoundFullPrice(soundFullPriceBean);
                    }

                    @Override
                    public void onError( Throwable e) {
                        mView.showSoundFullPriceError(e);
                    }
                });
    }

    @Override
    public void buyFullSound(int sourceType, String bookId, String token) {
        // The presenter keeps no record of earlier purchases. Each call subscribes anew and sends
        // a fresh request, and calls made while an earlier one is still running are sent as well.
        RetrofitRepository.getInstance().buyFullSound(sourceType, bookId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BuyFullSoundBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess( BuyFullSoundBean buyFullSoundBean) {
                       // Success means the Single produced a BuyFullSoundBean, and any outcome
                       // field inside the bean is left for the view to read.
                       mView.showBuyFullSound(buyFullSoundBean);
                    }

                    @Override
                    public void onError( Throwable e) {
                       mView.showBuyFullSoundError(e);
                    }
                });
    }

    /**
     * Nine arguments are passed in order. comeType, type and uid are all int, and the String
     * arguments are interchangeable too, so a swap compiles without error.
     */
    @Override
    public void juBao(String token, String bookId, String chapterId, String bookName, String chapterName, int comeType, int type, String content, int uid) {
        RetrofitRepository.getInstance().juBao(token, bookId, chapterId, bookName, chapterName, comeType, type, content, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<JuBaoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess( JuBaoBean juBaoBean) {
                        // The report result goes straight to the view, and nothing is cached for a
                        // later report.
                        mView.showJuBao(juBaoBean);
                    }

                    @Override
                    public void onError( Throwable e) {
                        mView.showJUBaoError(e);
                    }
                });
    }

    /**
     * Takes uid first and token third, unlike listenZan.
     */
    @Override
    public void listenCommentZan(int uid, String soundId, String token, String type, String soundChapterId) {
        RetrofitRepository.getInstance().listenCommentZan(uid, soundId, token, type, soundChapterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ListenCommentZanBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess( ListenCommentZanBean listenCommentZanBean) {
                        // The like result is handed over as received. The presenter does not track
                        // liked state, so repeated calls each send a request.
                        mView.showListenCommentZan(listenCommentZanBean);
                    }

                    @Override
                    public void onError( Throwable e) {
                        mView.showListenCommentZanError(e);
                    }
                });
    }

    @Override
    public void buyListenChapter(int sourceType, String bookId, String token, String id) {
        // id is a third String after bookId and token, so any two of the three can be swapped
        // without a compile error.
        RetrofitRepository.getInstance().buyListenChapter(sourceType, bookId, token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BuyListenChapterBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess( BuyListenChapterBean buyListenChapterBean) {
                        // The single-chapter purchase reports to its own callback, separate from
                        // showBuyFullSound and showCatalogBuyAllChapter, so the view can tell the
                        // three purchase paths apart.
                        mView.showBuyListenChapter(buyListenChapterBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showBuyListenChapterError(e);
                    }
                });
    }

    /**
     * Only articleId and type are sent, with no token or uid.
     */
    @Override
    public void getSoundShareImg(String articleId, String type) {
        RetrofitRepository.getInstance().getSoundShareImg(articleId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SoundShareImgBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess( SoundShareImgBean soundShareImgBean) {
                        mView.showShareImg(soundShareImgBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showShareImgError(e);
                    }
                });
    }

    @Override
    public void catalogBuyAll(int sourceType, String bookId, String token, String chapterNum) {
        // chapterNum is a String here, not an int, and is passed as given, so the caller must turn
        // any count into text before calling.
        RetrofitRepository.getInstance().catalogBuyAll(sourceType, bookId, token, chapterNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CatalogBuyAllBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess( CatalogBuyAllBean catalogBuyAllBean) {
                        mView.showCatalogBuyAllChapter(catalogBuyAllBean);
                    }

                    @Override
                    public void onError( Throwable e) {
                        mView.showCatalogBuyAllChapterError(e);
                    }
                });
    }

    /**
     * The arguments go to the repository in the order received: token, uid, soundId, type.
     */
    @Override
    public void listenCollection(String token, int uid, String soundId, String type) {
        RetrofitRepository.getInstance().listenCollection(token, uid, soundId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AddCollectionBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess( AddCollectionBean addCollectionBean) {
                        // The collection result is delivered as received. Whether the call added
                        // or removed a collection is left to the repository and the view.
                        mView.showListenCollection(addCollectionBean);
                    }

                    @Override
                    public void onError( Throwable e) {
                        mView.showListenCollectionError(e);
                    }
                });
    }

    @Override
    public void listenZan(String token, int uid, String soundId, int chapterId) {
        // chapterId is an int here, while listenCommentZan takes soundChapterId as a String, so a
        // value used for one call needs conversion before it can be used for the other.
        RetrofitRepository.getInstance().listenZan(token,uid,soundId,chapterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ZanBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ZanBean zanBean) {
                        mView.showZanListen(zanBean);
                    }

                    @Override
                    public void onError( Throwable e) {
                        mView.showZanListenError(e);
                    }
                });
    }

    @Override
    public void getReportComment() {
        // This call takes no arguments, so repeated calls send the same request each time, and
        // each answer is delivered to showReportComment separately.
        RetrofitRepository.getInstance()
                .getReportComment()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ReportCommentContentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ReportCommentContentBean reportCommentContentBean) {
                        mView.showReportComment(reportCommentContentBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                         // The error from this request goes to its own view method, so a failure
                         // here does not reach the juBao error path.
                         mView.showReportCommentError(e);
                    }
                });
    }


}
