/*
 * Connects the novel details view to the network repository. Every method except
 * createDownloadTask passes its arguments unchanged to the same-named RetrofitRepository call and
 * runs that call on the io scheduler. Except for dataCollect, each one then hands its single
 * result or error to a matching pair of view methods on the Android main thread. Each subscription
 * is handed to addDisposable from BasePresenter as soon as it starts. No state is kept between
 * calls, so requests run independently and their callbacks arrive in whatever order the responses
 * land. createDownloadTask instead builds a download task locally, and dataCollect ignores both of
 * its outcomes.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.App;
import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.NovelDetailsContract;
import com.renteren.adq.mvp.model.bean.CatalogBuyChapterBean;
import com.renteren.adq.mvp.model.bean.CollectionAddBean;
import com.renteren.adq.mvp.model.bean.SaveTuiJianBean;
import com.renteren.adq.mvp.model.bean.SaveYuePiaoBean;
import com.renteren.adq.mvp.model.bean.TuiJianInfoBean;
import com.renteren.adq.mvp.model.bean.YuePiaoBean;
import com.renteren.adq.mvp.model.bean.down.DownTaskBean;
import com.renteren.adq.mvp.model.bean.maidian.DataCollectBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.BuyBlockChapterInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.BuyBlockChapterMoneyBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.ReadBookDetailsBeanInfo;
import com.renteren.adq.mvp.model.bean.readbookdetails.RewardBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.UserReadBookCatalog;
import com.renteren.adq.mvp.model.bean.readmodule.BuyAllChapterBean;
import com.renteren.adq.mvp.model.bean.readmodule.BuyAllChapterInfoBean;
import com.renteren.adq.mvp.model.bean.serialization.CollectionDeleteBean;
import com.renteren.adq.net.RetrofitRepository;
import com.renteren.adq.utils.BookDownUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Callbacks read mView when the response is delivered, not when the request is made, so whichever
 * view instance is current at that moment is the one updated.
 */
public class NovelDetailsPresenter  extends BasePresenter<NovelDetailsContract.View> implements NovelDetailsContract.Presenter {
    /**
     * Loads the book details. version, token, bookId and uid go to the repository as given, and
     * the outcome reaches showBookDetailsInfo or showBookDetailsInfoError.
     */
    @Override
    public void getReadBookDetailsInfo(String version, String token, String bookId, int uid) {
        // subscribeOn(Schedulers.io()) moves the request off the caller's thread, and
        // observeOn(mainThread) switches back before the callbacks. As a result the view methods
        // below run on the Android main thread, and the same chain is used by every repository
        // call in this class.
        RetrofitRepository.getInstance()
                .getReadBookDetailsInfo(version,token,bookId,uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ReadBookDetailsBeanInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe is called before onSuccess or onError, so the base presenter
                        // receives the Disposable while the request is still pending.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ReadBookDetailsBeanInfo readBookDetailsBeanInfo) {
                        mView.showBookDetailsInfo(readBookDetailsBeanInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showBookDetailsInfoError(e);
                    }
                });
    }

    /**
     * addCollection and delCollection take the same three arguments but report to separate view
     * callbacks. The view therefore learns which action finished from the callback it receives,
     * not from the payload.
     */
    @Override
    public void addCollection(String token, String bookId, int uid) {
        RetrofitRepository.getInstance()
                .addCollection(token,bookId,uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CollectionAddBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(CollectionAddBean addBean) {
                        mView.showCollection(addBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showCollectionError(e);
                    }
                });
    }

    @Override
    public void delCollection(String token, String bookId, int uid) {
        RetrofitRepository.getInstance()
                .delCollection(token,bookId,uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CollectionDeleteBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(CollectionDeleteBean collectionDeleteBean) {
                        mView.showDelCollection(collectionDeleteBean);
                    }

                    // The error name is showCollectionDelError, ordered differently from its
                    // success counterpart showDelCollection, matching the contract as it stands.
                    @Override
                    public void onError(Throwable e) {
                        mView.showCollectionDelError(e);
                    }
                });
    }

    /**
     * uid, chapterId, orderId and limitStart are forwarded in this order. Only limitStart is an
     * int; the other three stay Strings and are not parsed here.
     */
    @Override
    public void buyAllChapterInfo(String uid, String chapterId, String orderId, int limitStart) {
        RetrofitRepository.getInstance()
                .buyAllChapterInfo(uid,chapterId,orderId,limitStart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BuyAllChapterInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BuyAllChapterInfoBean buyAllChapterInfoBean) {
                        mView.showBuyAllChapterInfo(buyAllChapterInfoBean);
                    }

                    // The error goes to showBuyALlChapterInfoError, spelled as the contract spells
                    // it.
                    @Override
                    public void onError(Throwable e) {
                        mView.showBuyALlChapterInfoError(e);
                    }
                });
    }

    /**
     * moneyToBeUsed stays a String, while author_id and order_id are ints, all forwarded
     * unchanged. The presenter does no arithmetic or parsing on the amount, so the caller supplies
     * it in the form the repository expects.
     */
    @Override
    public void buyAllChapter(String uid, String book_id, String moneyToBeUsed, int author_id, int order_id) {
        RetrofitRepository.getInstance()
                .buyAllChapter(uid,book_id,moneyToBeUsed, author_id,order_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BuyAllChapterBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BuyAllChapterBean buyAllChapterBean) {
                        mView.showBuyAllChapter(buyAllChapterBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showBuyAllChapterError(e);
                    }
                });
    }

    /**
     * rewardBtns, book_type and authorId are forwarded unchanged in the repository's argument
     * order. Here uid is a String, while createDownloadTask takes an int uid and dataCollect an int userId.
     */
    @Override
    public void bookReward(String uid, int rewardBtns, String book_id, int book_type, int authorId) {
        // The result goes to showBookReward and any failure to showBookRewardError. The view gets
        // no other signal of whether the reward went through.
        RetrofitRepository.getInstance()
                .bookReward(uid, rewardBtns, book_id,  book_type,authorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<RewardBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(RewardBean rewardBean) {
                        mView.showBookReward(rewardBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showBookRewardError(e);
                    }
                });
    }

    /**
     * Takes the same four values in the same order as getYuePiaoInfo (book_id, author_id, uid,
     * limitStart). Only the repository call, the bean type and the view callbacks differ.
     */
    @Override
    public void tuijianInfo(String book_id, String author_id, String uid, int limitStart) {
        RetrofitRepository.getInstance()
                .tuijianInfo(book_id,author_id,uid,limitStart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<TuiJianInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(TuiJianInfoBean tuiJianInfoBean) {
                        mView.showTjInfo(tuiJianInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showTjInfoError(e);
                    }
                });
    }

    /**
     * Mirrors saveYuePiao with the same five argument positions. The amount is a String that is
     * passed on without conversion, and the same holds for monthly_ticket_type.
     */
    @Override
    public void saveTuiJian(String book_id, String uid, String monthly_ticket_type, int limitStart, String monthly_ticket_amount) {
        RetrofitRepository.getInstance()
                .saveTuiJian(book_id,uid,monthly_ticket_type,limitStart,monthly_ticket_amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SaveTuiJianBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SaveTuiJianBean saveTuiJianBean) {
                        mView.showSaveTuiJian(saveTuiJianBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showSaveTuiJianError(e);
                    }
                });
    }

    /**
     * Shares its argument shape with tuijianInfo, so swapping the two calls compiles and only
     * shows up as the wrong bean reaching the view.
     */
    @Override
    public void getYuePiaoInfo(String book_id, String author_id, String uid, int limitStart) {
        RetrofitRepository.getInstance()
                .getYuePiaoInfo(book_id,author_id,uid,limitStart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<YuePiaoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(YuePiaoBean yuePiaoBean) {
                        mView.showYuePiaoInfo(yuePiaoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showYuePiaoInfoError(e);
                    }
                });
    }

    /**
     * ticket_amount is the last argument here, just as monthly_ticket_amount is in saveTuiJian.
     * Keeping the two methods aligned keeps both repository calls receiving values in the same
     * positions.
     */
    @Override
    public void saveYuePiao(String book_id, String uid, String monthly_ticket_type, int limitStart, String ticket_amount) {
        RetrofitRepository.getInstance()
                .saveYuePiao(book_id,uid,monthly_ticket_type,limitStart,ticket_amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SaveYuePiaoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SaveYuePiaoBean saveYuePiaoBean) {
                        mView.showSaveYuePiao(saveYuePiaoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showSaveYuePiaoError(e);
                    }
                });
    }

    /**
     * All eight arguments are forwarded untouched, including section_id and isUpdate. The
     * presenter does not branch on isUpdate, so a refresh and a first load both reach
     * showUserBookCatalog, and the view tells them apart itself.
     */
    @Override
    public void getUserBookCatalog(String book_id, String addToFrom, String uid, int addToPosition, int limitStart, int perPage, int section_id, boolean isUpdate) {
        RetrofitRepository.getInstance()
                .getUserBookCatalog(book_id,addToFrom,uid,addToPosition,limitStart,perPage,section_id,isUpdate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<UserReadBookCatalog>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(UserReadBookCatalog userReadBookCatalog) {
                        mView.showUserBookCatalog(userReadBookCatalog);

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showUserBookCatalogError(e);
                    }
                });
    }

    /**
     * Makes no repository call and sends nothing to the view. It fills a DownTaskBean and hands it
     * to BookDownUtils.DownBook with App.getContext() rather than a context supplied by the
     * caller. Success or failure of the download is reported only by whatever DownBook does.
     */
    @Override
    public void createDownloadTask(int uid, String chapterIdList, String bookName, String bookId, String rarType) {
        DownTaskBean downTaskBean = new DownTaskBean();
        // The task name is bookName and rarType joined with no separator; for example, "Tale" and
        // "_txt" give "Tale_txt". rarType is used nowhere else in the task.
        downTaskBean.setTaskName(bookName + rarType);
        downTaskBean.setBookId(bookId);
        downTaskBean.setUid(uid);
        // chapterIdList is stored as the single String the caller built. It is not split or
        // checked here, so its format is set by the caller and read by the download code.
        downTaskBean.setChapterIdList(chapterIdList);
        BookDownUtils.DownBook(App.getContext(), downTaskBean);
    }

    /**
     * Keyed only by user_id, unlike the other purchase requests here, which also take book and
     * chapter values. The result goes to showBuyBlockChapterInfo.
     */
    @Override
    public void buyBlockChapterInfo(String user_id) {
        RetrofitRepository.getInstance()
                .buyBlockChapterInfo(user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BuyBlockChapterInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BuyBlockChapterInfoBean buyBlockChapterInfoBean) {
                        mView.showBuyBlockChapterInfo(buyBlockChapterInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showBuyBlockChapterInfoError(e);
                    }
                });
    }

    /**
     * max_chapter is passed before minchapter, and the presenter forwards the two bounds without
     * comparing them. For example, a call with max_chapter 30 and minchapter 11 reaches the
     * repository as 30 and 11 in that order, with mark_id last.
     */
    @Override
    public void buyBlockChapterMoney(String book_id, String chapter_id, int max_chapter, int minchapter, String mark_id) {
        RetrofitRepository.getInstance()
                .buyBlockChapterMoney(book_id, chapter_id, max_chapter, minchapter, mark_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BuyBlockChapterMoneyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BuyBlockChapterMoneyBean buyBlockChapterMoneyBean) {
                        mView.showBuyBlockChapterMoney(buyBlockChapterMoneyBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showBuyBlockChapterMoneyError(e);
                    }
                });
    }

    /**
     * Sends the same book_id, chapter_id and max_chapter as buyBlockChapterMoney, plus read_token,
     * chapter_auth, user_id and book_auth, with minchapter moved to the end. The outcome is
     * reported through showBuyBlockChapter and showBuyBlockChapterError, the names the contract
     * uses for this call.
     */
    @Override
    public void catalogBuyChapter(String book_id, String chapter_id, int max_chapter, String read_token, String chapter_auth, String user_id, String book_auth, int minchapter) {
        RetrofitRepository.getInstance()
                .catalogBuyChapter(book_id, chapter_id, max_chapter, read_token, chapter_auth, user_id, book_auth, minchapter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CatalogBuyChapterBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(CatalogBuyChapterBean catalogBuyChapterBean) {
                        mView.showBuyBlockChapter(catalogBuyChapterBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showBuyBlockChapterError(e);
                    }
                });
    }

    /**
     * Forwards fourteen values unchanged, with ip and userId as ints here. userId is also an int
     * in createDownloadTask, whereas the other requests take the user id as a String.
     */
    @Override
    public void dataCollect(String version, int ip, int userId, int pageCode, String eventId, String trace,
                            String sessionId, String phoneType, String networkType, String osType, String androidId, String imei,
                            String channel, String pageModel) {
        // observeOn appears before subscribeOn in this chain. In RxJava the position of
        // subscribeOn does not matter, so the request still runs on io and the callbacks still run
        // on the main thread, as in the other methods.
        RetrofitRepository.getInstance()
                .dataCollect(version,  ip,  userId, pageCode, eventId,  trace, sessionId, phoneType,
                         networkType,  osType, androidId,  imei, channel, pageModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<DataCollectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    // The response is not read, and nothing is passed to the view.
                    @Override
                    public void onSuccess(DataCollectBean dataCollectBean) {

                    }

                    // Errors are consumed here as well. A failed collect therefore reaches neither
                    // the view nor the caller, and because onError is implemented, RxJava does not
                    // pass the error to its global error handler.
                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

}
