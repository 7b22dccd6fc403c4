/*
 * Drives the novel reading screen: it fetches or restores the text of a small window of chapters
 * around the one being opened, stores each chapter's text through HwjnRepository, and tells the
 * view how to open it. loadNetChapterContent fetches up to three chapters one after another,
 * current chapter first, and picks the view callback from the chapter's status and its VIP,
 * purchase, monthly-membership and auto-buy flags. loadNoNetChapterContent applies a smaller rule
 * set to text already held on the device. Both rebuild the shared newChapters list, and only the
 * network path keeps a cancellable subscription in mChapterSub, which the next network load and
 * detachView cancel. Every other method sends one request on the io scheduler, registers it with
 * addDisposable and, where it reports back, calls a matching view method on the main thread.
 */
package com.renteren.adq.mvp.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ReadActivityContract;
import com.renteren.adq.mvp.control.BookManager;
import com.renteren.adq.mvp.model.bean.AuthorOtherBookBean;
import com.renteren.adq.mvp.model.bean.CatalogBuyChapterBean;
import com.renteren.adq.mvp.model.bean.CollectionAddBean;
import com.renteren.adq.mvp.model.bean.NewUserInfoBean;
import com.renteren.adq.mvp.model.bean.ReadListenBookBean;
import com.renteren.adq.mvp.model.bean.ReadNextUpdateTimeBean;
import com.renteren.adq.mvp.model.bean.ReadTimeStatisticsBean;
import com.renteren.adq.mvp.model.bean.SaveTuiJianBean;
import com.renteren.adq.mvp.model.bean.SaveYuePiaoBean;
import com.renteren.adq.mvp.model.bean.TuiJianInfoBean;
import com.renteren.adq.mvp.model.bean.YuePiaoBean;
import com.renteren.adq.mvp.model.bean.maidian.DataCollectBean;
import com.renteren.adq.mvp.model.bean.read.TxtChapterBean;
import com.renteren.adq.mvp.model.bean.read.novel.AddTagBean;
import com.renteren.adq.mvp.model.bean.read.novel.AutoBuyBean;
import com.renteren.adq.mvp.model.bean.read.novel.ChapterReviewsCountBean;
import com.renteren.adq.mvp.model.bean.read.novel.JuBaoBean;
import com.renteren.adq.mvp.model.bean.read.novel.NovelChapterBean;
import com.renteren.adq.mvp.model.bean.read.novel.ReadInfoBean;
import com.renteren.adq.mvp.model.bean.read.novel.SendCommentBean;
import com.renteren.adq.mvp.model.bean.read.novel.TagListBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.RewardBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.UserReadBookCatalog;
import com.renteren.adq.mvp.model.bean.readmodule.BuyAllChapterBean;
import com.renteren.adq.mvp.model.bean.readmodule.BuyAllChapterInfoBean;
import com.renteren.adq.mvp.model.bean.serialization.CollectionDeleteBean;
import com.renteren.adq.net.RetrofitRepository;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.StringUtils;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * View access and request bookkeeping come from BasePresenter, through the inherited mView field
 * and the addDisposable method; the methods here add only request logic and decide which view
 * method gets each result.
 */
public class ReadActivityPresenter extends BasePresenter<ReadActivityContract.View>
        implements ReadActivityContract.Presenter {
    private static final String TAG = "ReadPresenter";
    /**
     * Subscription of the chapter stream started by the latest loadNetChapterContent, kept so that
     * a new load or detachView can stop its remaining deliveries.
     */
    private Subscription mChapterSub;
    /**
     * Chapter window of the latest load, current chapter first. Both load methods replace it, and
     * the network callbacks scan it to match each response to its catalogue entry.
     */
    private List<TxtChapterBean> newChapters;
    /**
     * Titles of the window in newChapters order. The chapter subscriber takes one off the front as
     * it is built and one more each time it hands a chapter to the view.
     */
    private ArrayDeque<String> titles;
    /**
     * Moment the latest load started; loadNoNetChapterContent also derives its expiry cut-off from
     * it.
     */
    private Date date;

    /** The chapter stream is not in mDisposable, so it is cancelled here with the rest. */
    @Override
    public void detachView() {
        if (mChapterSub != null) {
            mChapterSub.cancel();
        }
        super.detachView();
    }

    /**
     * Adds a three-chapter window to newChapters with the entry at current first, then the other
     * two: previous and next for the middle one, the two nearest for one at either end.
     */
    private void addCurrentFirst(List<TxtChapterBean> window, int current) {
        // For a window with ids 10, 11, 12 the result is 10, 11, 12 for current 0, then 11, 10, 12
        // for current 1, and 12, 11, 10 for current 2. The window must hold at least three
        // entries, or get throws IndexOutOfBoundsException.
        newChapters.add(window.get(current));
        if (current == 0) {
            newChapters.add(window.get(1));
            newChapters.add(window.get(2));
        } else if (current == 1) {
            newChapters.add(window.get(0));
            newChapters.add(window.get(2));
        } else {
            newChapters.add(window.get(1));
            newChapters.add(window.get(0));
        }
    }

    /**
     * Builds the chapter window from booksBeans, fetches every chapter in it from the server in
     * order, and lets onNext decide for each response whether to store text, open the chapter, ask
     * for a purchase or show a lock. Only sizes one to three build a window. Any other size, or
     * three entries none of which matches nowChapterId, leaves newChapters empty, so the stream
     * completes at once and the view gets only showListenBook. parametersApi, token, uidApi and
     * bookId go to every request unchanged.
     */
    @Override
    public void loadNetChapterContent(String parametersApi, String token, int uidApi, final String bookId, final List<TxtChapterBean> booksBeans, final String nowChapterId, String userId1) {
        int size = booksBeans.size();
        // Logs the window as JSON before and after reordering, which shows the effect of the
        // ordering rules below.
        Log.d(TAG, "loadNetChapterContent: old" + new Gson().toJson(booksBeans));
        date = new Date();
        newChapters = new ArrayList<>();
        // A single entry is taken as the current chapter without being compared with nowChapterId.
        if (size == 1) {
            newChapters.add(booksBeans.get(0));
        } else if (size == 2) {
            // The numeric id is turned into text before equals. When entry 0 does not match, entry
            // 1 goes first whether or not it matches: ids 10, 11 with nowChapterId "11" give 11,
            // 10, and with "99" they also give 11, 10.
            if ((booksBeans.get(0).getChapterId() + "").equals(nowChapterId)) {
                newChapters.add(0, booksBeans.get(0));
                newChapters.add(1, booksBeans.get(1));
            } else {
                newChapters.add(0, booksBeans.get(1));
                newChapters.add(1, booksBeans.get(0));
            }
        } else if (size == 3) {
            // Each matching index adds its window. With no match nothing is added, and if two
            // entries share the current id the three-chapter window is added twice, giving six
            // requests.
            for (int i = 0; i < size; i++) {
                if ((booksBeans.get(i).getChapterId() + "").equals(nowChapterId)) {
                    addCurrentFirst(booksBeans, i);
                }
            }
        }
        Log.d(TAG, "loadNetChapterContent: new" + new Gson().toJson(newChapters));
        // Cancelling the previous stream first stops responses for an older window from reaching
        // onNext, which reads the newChapters field that has just been replaced.
        if (mChapterSub != null) {
            mChapterSub.cancel();
        }
        // Sources are listed in newChapters order, so the current chapter's request is always the
        // first one made.
        List<Single<NovelChapterBean>> chapters = new ArrayList<>(newChapters.size());
        // The capacity comes from booksBeans, not from newChapters; ArrayDeque grows as needed, so
        // the two sizes need not agree.
        titles = new ArrayDeque<>(booksBeans.size());
        // Titles are queued in exactly the order the requests are listed, so the n-th title
        // belongs to the n-th request.
        for (TxtChapterBean bean : newChapters) {
            Log.d(TAG, "loadNetChapterContent: bookId:" + bookId + ">>" + "uid:" + uidApi + ">>" + "chapterId:" + bean.getChapterId());
            chapters.add(RetrofitRepository.getInstance().getNovelChapter(parametersApi, token, bookId, uidApi, bean.getChapterId() + ""));
            titles.add(bean.getTitle());
        }
        // Single.concat subscribes to the next source only after the previous one has succeeded,
        // so chapters arrive one at a time in window order. Work runs on the io scheduler and
        // every callback below runs on the Android main thread. An error from any request ends the
        // whole stream, and the remaining chapters of the window are not fetched.
        Single.concat(chapters)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NovelChapterBean>() {
                    // Initialised when the subscriber object is built, which happens after the
                    // loop above has filled titles, so it starts as the first window entry's
                    // title.
                    String title = titles.poll();

                    @Override
                    public void onSubscribe(Subscription s) {
                        // Asks for all items at once; the window never holds more than six
                        // sources, so no later request call is needed.
                        s.request(Integer.MAX_VALUE);
                        // Stored so a later loadNetChapterContent or detachView can cancel this
                        // stream.
                        mChapterSub = s;
                    }

                    @Override
                    public void onNext(NovelChapterBean novelChapterBean) {
                        // A response without data skips every storage step and goes to the
                        // read-error branch at the end of this method.
                        if (novelChapterBean.getData() != null) {
                            if (!StringUtils.isEmpty(novelChapterBean.getData().getChaptername())){
                                Log.d(TAG, "onNext: 到了吗>>>name:"+novelChapterBean.getData().getChaptername());
                            }
                            // Each response is compared with every window entry. Only entries that
                            // match it lead to any action, and several paths also require the
                            // entry to be the current chapter named by nowChapterId, which
                            // therefore has to parse as an integer.
                            for (TxtChapterBean bean : newChapters) {
                                int chapterId = bean.getChapterId();
                                // A response with an empty chapter id cannot be matched to any
                                // entry. For the current chapter a fixed error text is stored in
                                // place of content, under the response's chapter id as text, and
                                // the view is told the chapter has finished opening; other entries
                                // are ignored.
                                if (StringUtils.isEmpty(novelChapterBean.getData().getChapterid())){
                                    Log.d(TAG, "onNext: 章节丢失");
                                    if (chapterId == Integer.valueOf(nowChapterId)) {
                                        HwjnRepository.getInstance().saveChapterInfo(bookId, novelChapterBean.getData().getChapterid() + "", "很抱歉，获取本章节章节内容错误,请退出后重试");
                                        if (mView != null) {
                                            mView.netFinishOpenChapter(novelChapterBean.getData(), false);
                                            title = titles.poll();
                                        }
                                    }

                                }else {
                                    // Entries are matched by parsing the response's chapter id as
                                    // an integer: with ids 10, 11, 12 and a response for "11",
                                    // only the second entry enters the checks below.
                                    if (chapterId == Integer.valueOf(novelChapterBean.getData().getChapterid())) {
                                        //正常
                                        if (bean.getStatus() == 0) {
                                            // The status comes from the catalogue entry, not from
                                            // the response. 0 follows the VIP rules below, 2 opens
                                            // the current chapter and then shows lock 2, 3 only
                                            // shows lock 3, and any other value does nothing. Lock
                                            // 0 is shown for every matching entry, current or not.
                                            mView.showLockChapter(0);
                                            // A free chapter is stored and opened only when it is
                                            // the current one; a prefetched free neighbour gets
                                            // nothing beyond the lock call above.
                                            if (novelChapterBean.getData().getIsvip() == 0) {//免费
                                                Log.d(TAG, "onNext: 免费章节");
                                                if (chapterId == Integer.valueOf(nowChapterId)) {
                                                    HwjnRepository.getInstance().saveChapterInfo(bookId, novelChapterBean.getData().getChapterid() + "", novelChapterBean.getData().getContent());
                                                    if (mView != null) {
                                                        mView.netFinishOpenChapter(novelChapterBean.getData(), false);
                                                        title = titles.poll();
                                                    }
                                                }
                                            } else {//收费
                                                Log.d(TAG, "onNext: 付费章节");
                                                // The chapter is paid from here on. An unbought
                                                // chapter is split first by monthly membership, then
                                                // by whether the book is in the monthly library,
                                                // then by the auto-buy flag; a bought chapter goes
                                                // to the final else branch.
                                                if (novelChapterBean.getData().getIsbuy() == 0) {//未购买
                                                    Log.d(TAG, "onNext: 用户没购买");
                                                    if (novelChapterBean.getData().isIsVipMember()) {
                                                        Log.d(TAG, "onNext: 包月用户没购买");
                                                        //包月用户
                                                        if (novelChapterBean.getData().isInMonthLibrary()) {
                                                            // For a member reading a library book the chapter is
                                                            // stored and opened for every matching entry, not
                                                            // only the current one. Text already on the
                                                            // catalogue entry is kept; only when that is empty
                                                            // is the response text stored.
                                                            Log.d(TAG, "onNext: 包月用户看包月小说");
                                                            if (StringUtils.isEmpty(bean.getContent())) {
                                                                //在包月库就直接存数据库中
                                                                HwjnRepository.getInstance().saveChapterInfo(bookId, novelChapterBean.getData().getChapterid() + "", novelChapterBean.getData().getContent());
                                                                //通知view刷新界面
                                                                if (mView != null) {
                                                                    mView.netFinishOpenChapter(novelChapterBean.getData(), false);
                                                                    title = titles.poll();
                                                                }
                                                            } else {
                                                                //在包月库就直接存数据中
                                                                HwjnRepository.getInstance().saveChapterInfo(bookId, novelChapterBean.getData().getChapterid(), bean.getContent());
                                                                //通知view刷新界面
                                                                if (mView != null) {
                                                                    mView.netFinishOpenChapter(novelChapterBean.getData(), false);
                                                                    title = titles.poll();
                                                                }
                                                            }
                                                        } else {
                                                            Log.d(TAG, "onNext: 包月用户看非包月小说");
                                                            //非包月库

                                                            if (novelChapterBean.getData().getAutobuy() == 1) {//开启了自动订阅
                                                                // With auto-buy on, nothing is stored or opened: the
                                                                // current chapter goes to showBuyChapter with the
                                                                // data, its id, the sale price turned to text and
                                                                // true as the last argument.
                                                                Log.d(TAG, "onNext: 包月用户自动订阅");
                                                                if (chapterId == Integer.valueOf(nowChapterId)) {
                                                                    if (mView != null) {
                                                                        mView.showBuyChapter(novelChapterBean.getData(), chapterId, novelChapterBean.getData().getSaleprice() + "", true);
                                                                    }
                                                                }
                                                            } else {//未开启自动订阅
                                                                // With auto-buy off, the response text is stored
                                                                // although the chapter is unbought, the chapter is
                                                                // opened with true as the second argument, and only
                                                                // then is the purchase dialog shown over it.
                                                                if (chapterId == Integer.valueOf(nowChapterId)) {
                                                                    Log.d(TAG, "onNext: 包月用户非自动订阅");
                                                                    HwjnRepository.getInstance().saveChapterInfo(bookId, novelChapterBean.getData().getChapterid() + "", novelChapterBean.getData().getContent());
                                                                    if (mView != null) {
                                                                        mView.netFinishOpenChapter(novelChapterBean.getData(), true);
                                                                        title = titles.poll();
                                                                        mView.showBuyChapterDialog(novelChapterBean.getData());

                                                                    }
                                                                }
                                                            }

                                                        }
                                                    } else {
                                                        //普通用户非包月
                                                        if (novelChapterBean.getData().getAutobuy() == 1) {//开启自动购买
                                                            // A reader who is not a monthly member gets the same
                                                            // auto-buy split with the same calls as the member's
                                                            // non-library path above.
                                                            Log.d(TAG, "onNext: 开启了自动订阅");
                                                            if (chapterId == Integer.valueOf(nowChapterId)) {
                                                                if (mView != null) {
                                                                    mView.showBuyChapter(novelChapterBean.getData(), chapterId, novelChapterBean.getData().getSaleprice() + "", true);
                                                                }
                                                            }
                                                        } else {//2弹窗
                                                            if (chapterId == Integer.valueOf(nowChapterId)) {
                                                                Log.d(TAG, "onNext: 11111弹窗普通用户未购买Vip章节");
                                                                if (novelChapterBean.getData() != null) {
                                                                    Log.d(TAG, "onNext: Exception dataBean:" + new Gson().toJson(novelChapterBean.getData()));
                                                                    Log.d(TAG, "onNext: Exception mView:" + String.valueOf(mView));
                                                                }else {
                                                                    Log.d(TAG, "onNext: Exception dataBean: 不是包月用户非自动订阅空的");
                                                                }
                                                                // As in the member path: store the response text,
                                                                // open the chapter with true, then show the purchase
                                                                // dialog. Only these two unbought paths pass true to
                                                                // netFinishOpenChapter.
                                                                HwjnRepository.getInstance().saveChapterInfo(bookId, novelChapterBean.getData().getChapterid() + "", novelChapterBean.getData().getContent());
                                                                if (mView != null) {
                                                                    mView.netFinishOpenChapter(novelChapterBean.getData(), true);
                                                                    title = titles.poll();
                                                                    mView.showBuyChapterDialog(novelChapterBean.getData());

                                                                }
                                                            }
                                                        }

                                                    }


                                                } else {//购买过
                                                    // A bought chapter is stored and opened only when it
                                                    // is the current one. Text already on the catalogue
                                                    // entry wins over the response text, as in the
                                                    // monthly-library path.
                                                    Log.d(TAG, "onNext: 用户购买过");
                                                    if (StringUtils.isEmpty(bean.getContent())) {
                                                        if (chapterId == Integer.valueOf(nowChapterId)) {
                                                            HwjnRepository.getInstance().saveChapterInfo(bookId, novelChapterBean.getData().getChapterid() + "", novelChapterBean.getData().getContent());
                                                            //通知view刷新界面
                                                            if (mView != null) {
                                                                mView.netFinishOpenChapter(novelChapterBean.getData(), false);

                                                            }
                                                        }
                                                    } else {
                                                        if (chapterId == Integer.valueOf(nowChapterId)) {
                                                            HwjnRepository.getInstance().saveChapterInfo(bookId, novelChapterBean.getData().getChapterid(), bean.getContent());
                                                            //通知view刷新界面
                                                            if (mView != null) {
                                                                mView.netFinishOpenChapter(novelChapterBean.getData(), false);
                                                                title = titles.poll();

                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } else if (bean.getStatus() == 2) {
                                            // Status 2 stores and opens the current chapter first
                                            // and only afterwards shows lock 2 over it.
                                            if (chapterId == Integer.valueOf(nowChapterId)) {
                                                HwjnRepository.getInstance().saveChapterInfo(bookId, novelChapterBean.getData().getChapterid() + "", novelChapterBean.getData().getContent());
                                                if (mView != null) {
                                                    mView.netFinishOpenChapter(novelChapterBean.getData(), false);
                                                    title = titles.poll();
                                                    mView.showLockChapter(2);

                                                }
                                            }
                                        } else if (bean.getStatus() == 3) {
                                            // Status 3 stores nothing and opens nothing; the lock
                                            // is shown for any matching entry, current or not.
                                            mView.showLockChapter(3);
                                        }
                                    }
                                }
                            }

                        } else {//为空时提示读取错误
                            // With no data, a read error is shown for each window entry equal to
                            // the current chapter. nowChapterId must be non-empty here, and it is
                            // parsed as an integer for each entry.
                            if (mView != null && !StringUtils.isEmpty(nowChapterId)) {
                                for (TxtChapterBean bean : newChapters) {
                                    if (bean.getChapterId() == Integer.valueOf(nowChapterId)) {
                                        mView.showReadError(novelChapterBean, bean.getChapterId() + "");
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failing request ends the stream here, so neither onComplete nor the
                        // later chapters of the window follow.
                        Log.d(TAG, "onError: " + e);
                        if (mView != null) {
                            mView.showGetChapterError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Reached only after every request in the window succeeded, and at once
                        // for an empty window.
                        Log.d(TAG, "onComplete: ");
                        if (mView != null) {
                            mView.showListenBook();
                        }
                    }
                });
    }

    /**
     * Offline counterpart of loadNetChapterContent: instead of fetching, it writes the text
     * already held by each resultList entry through HwjnRepository, applying VIP, purchase, cache
     * and expiry rules, and then calls finishOpenChapter once with the same fixed arguments on
     * every path. Sizes other than one to three write nothing and do not call the view.
     */
    @Override
    public void loadNoNetChapterContent(int uidApi, final String bookId, List<TxtChapterBean> resultList, String nowChapterId, String endTime) {
        Log.d(TAG, "断网加载6:");
        int size = resultList.size();
        Log.d(TAG, "size:" + size);
        // expireTime is the current moment as StringUtils.getSecondTimestamp returns it, turned to
        // text, and the assignment also refreshes the date field. Unbought VIP text survives only
        // when endTime, read as an integer, is strictly greater: endTime "500" against "400" keeps
        // the text, while "400" against "400" stores an empty string.
        String expireTime = StringUtils.getSecondTimestamp(date = new Date()) + "";
        newChapters = new ArrayList<>();
        // A single entry is written without being compared with nowChapterId.
        if (size == 1) {
            newChapters.add(resultList.get(0));
            // isVip is compared as the string "1"; any other value, "0" included, is treated as
            // free, and a null isVip throws NullPointerException here.
            if(newChapters.get(0).getIsVip().equals("1")){//vip章节
                // Bought VIP chapters and free chapters are written only when BookManager does not
                // already report the chapter cached for this book; the multi-entry paths below
                // apply this check to free chapters only.
                if (newChapters.get(0).getIsBuy()==1){//购买过
                    String content = newChapters.get(0).getContent();
                    if (!BookManager.isChapterCached(bookId, newChapters.get(0).getChapterId() + ""))//未缓存的章节才保存
                        HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(0).getChapterId() + "", content);
                    mView.finishOpenChapter(0, 1, false, "");

                }else {//没购买过
                    // An unbought chapter with empty text is written as it is, so its stored text
                    // is empty as well.
                    if (StringUtils.isEmpty(newChapters.get(0).getContent())){
                        String content = newChapters.get(0).getContent();
                        HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(0).getChapterId() + "", content);
                        mView.finishOpenChapter(0, 1, false, "");

                    }else {
                        // An empty endTime keeps the text with no expiry check; otherwise both
                        // values go through Integer.valueOf, so a non-numeric endTime throws
                        // NumberFormatException.
                        if (!StringUtils.isEmpty(endTime)) {
                            if (Integer.valueOf(endTime) > Integer.valueOf(expireTime)) {
                                String content = newChapters.get(0).getContent();
                                HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(0).getChapterId() + "", content);
                                mView.finishOpenChapter(0, 1, false, "");
                            } else {
                                //过期了
                                HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(0).getChapterId() + "", "");
                                mView.finishOpenChapter(0, 1, false, "");
                            }
                        } else {
                            String content = newChapters.get(0).getContent();
                            HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(0).getChapterId() + "", content);
                            mView.finishOpenChapter(0, 1, false, "");
                        }
                    }
                }
            }else {//免费章节
                // Free chapters skip the expiry check entirely and depend only on the cache check.
                String content = newChapters.get(0).getContent();
                if (!BookManager.isChapterCached(bookId, newChapters.get(0).getChapterId() + ""))//未缓存的章节才保存
                    HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(0).getChapterId() + "", content);
                // The view gets the same four arguments on every path, so the call itself does not
                // say which rule applied.
                mView.finishOpenChapter(0, 1, false, "");
            }
        } else if (size == 2) {
            // The first entry is matched as an int against nowChapterId. Either way the first list
            // entry is written before the second: the else branch swaps them in newChapters and
            // then handles index 1 before index 0.
            if (resultList.get(0).getChapterId() == Integer.valueOf(nowChapterId)) {
                newChapters.add(0, resultList.get(0));
                newChapters.add(1, resultList.get(1));

                // Same rules as the single-entry case, except that a bought VIP chapter is written
                // without the cache check.
                if(newChapters.get(0).getIsVip().equals("1")){//vip章节
                    if (newChapters.get(0).getIsBuy()==1){//购买过
                        String content = newChapters.get(0).getContent();
                        HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(0).getChapterId() + "", content);

                    }else {//没购买过
                        if (StringUtils.isEmpty(newChapters.get(0).getContent())){
                            String content = newChapters.get(0).getContent();
                            HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(0).getChapterId() + "", content);

                        }else {
                            if (!StringUtils.isEmpty(endTime)) {
                                if (Integer.valueOf(endTime) > Integer.valueOf(expireTime)) {
                                    //没过期
                                    String content = newChapters.get(0).getContent();
                                    HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(0).getChapterId() + "", content);
                                } else {
                                    //过期了
                                    HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(0).getChapterId() + "", "");
                                }
                            } else {
                                String content = newChapters.get(0).getContent();
                                HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(0).getChapterId() + "", content);
                            }
                        }
                    }
                }else {//免费章节
                    String content = newChapters.get(0).getContent();
                    if (!BookManager.isChapterCached(bookId, newChapters.get(0).getChapterId() + ""))//未缓存的章节才保存
                        HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(0).getChapterId() + "", content);
                }

                // The second entry gets the same rules, and the view is called only after both
                // writes.
                if(newChapters.get(1).getIsVip().equals("1")){//vip章节
                    if (newChapters.get(1).getIsBuy()==1){//购买过
                        String content = newChapters.get(1).getContent();
                        HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(1).getChapterId() + "", content);
                    }else {//没购买过
                        if (StringUtils.isEmpty(newChapters.get(1).getContent())){
                            String content = newChapters.get(1).getContent();
                            HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(1).getChapterId() + "", content);

                        }else {
                            if (!StringUtils.isEmpty(endTime)) {
                                if (Integer.valueOf(endTime) > Integer.valueOf(expireTime)) {
                                    String content = newChapters.get(1).getContent();
                                    HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(1).getChapterId() + "", content);
                                } else {
                                    //过期了
                                    HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(1).getChapterId() + "", "");
                                }
                            } else {
                                String content = newChapters.get(1).getContent();
                                HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(1).getChapterId() + "", content);
                            }
                        }
                    }
                }else {//免费章节
                    String content = newChapters.get(1).getContent();
                    if (!BookManager.isChapterCached(bookId, newChapters.get(1).getChapterId() + ""))//未缓存的章节才保存
                        HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(1).getChapterId() + "", content);
                }
                mView.finishOpenChapter(0, 1, false, "");
            } else {
                // When the first entry is not current, the second becomes current without being
                // compared with nowChapterId.
                newChapters.add(0, resultList.get(1));
                newChapters.add(1, resultList.get(0));
                // newChapters[1] here is resultList[0], so the write order still follows the input
                // list.
                if(newChapters.get(1).getIsVip().equals("1")){//vip章节
                    if (newChapters.get(1).getIsBuy()==1){//购买过
                        String content = newChapters.get(1).getContent();
                        HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(1).getChapterId() + "", content);


                    }else {//没购买过
                        if (StringUtils.isEmpty(newChapters.get(1).getContent())){
                            String content = newChapters.get(1).getContent();
                            HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(1).getChapterId() + "", content);

                        }else {
                            if (!StringUtils.isEmpty(endTime)) {
                                if (Integer.valueOf(endTime) > Integer.valueOf(expireTime)) {
                                    //没过期
                                    String content = newChapters.get(1).getContent();
                                    HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(1).getChapterId() + "", content);

                                } else {
                                    //过期了
                                    HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(1).getChapterId() + "", "");
                                }
                            } else {
                                String content = newChapters.get(1).getContent();
                                HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(1).getChapterId() + "", content);
                            }
                        }
                    }
                }else {//免费章节
                    String content = newChapters.get(1).getContent();
                    if (!BookManager.isChapterCached(bookId, newChapters.get(1).getChapterId() + ""))//未缓存的章节才保存
                        HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(1).getChapterId() + "", content);
                }

                // Then the entry placed first, with the same rules as the one before it.
                if(newChapters.get(0).getIsVip().equals("1")){//vip章节
                    if (newChapters.get(0).getIsBuy()==1){//购买过
                        String content = newChapters.get(0).getContent();
                        HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(0).getChapterId() + "", content);
                    }else {//没购买过
                        if (StringUtils.isEmpty(newChapters.get(0).getContent())){
                            String content = newChapters.get(0).getContent();
                            HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(0).getChapterId() + "", content);

                        }else {
                            if (!StringUtils.isEmpty(endTime)) {
                                if (Integer.valueOf(endTime) > Integer.valueOf(expireTime)) {
                                    String content = newChapters.get(0).getContent();
                                    HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(0).getChapterId() + "", content);
                                } else {
                                    //过期了
                                    HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(0).getChapterId() + "", "");
                                }
                            } else {
                                String content = newChapters.get(0).getContent();
                                HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(0).getChapterId() + "", content);
                            }
                        }
                    }
                }else {//免费章节
                    String content = newChapters.get(0).getContent();
                    if (!BookManager.isChapterCached(bookId, newChapters.get(0).getChapterId() + ""))//未缓存的章节才保存
                        HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(0).getChapterId() + "", content);
                }

                mView.finishOpenChapter(0, 1, false, "");
            }
        } else if (size == 3) {
            // The current entry goes first, followed by the other two in the same order as
            // loadNetChapterContent uses. If no entry matches, nothing is stored and the view is
            // not called, because the fixed indexes below rely on all three being present.
            for (int i = 0; i < size; i++) {
                // Ids are compared as ints, so nowChapterId must parse as an integer.
                if (resultList.get(i).getChapterId() == Integer.valueOf(nowChapterId)) {
                   addCurrentFirst(resultList, i);
                }
            }
            if (newChapters.isEmpty()) {
                return;
            }
            //0当前章节1上一章2下一章
            if(newChapters.get(1).getIsVip().equals("1")){//vip章节
                if (newChapters.get(1).getIsBuy()==1){//购买过
                    String content = newChapters.get(1).getContent();
                    HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(1).getChapterId() + "", content);
                }else {//没购买过
                    if (StringUtils.isEmpty(newChapters.get(1).getContent())){
                        String content = newChapters.get(1).getContent();
                        HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(1).getChapterId() + "", content);

                    }else {
                        if (!StringUtils.isEmpty(endTime)) {
                            if (Integer.valueOf(endTime) > Integer.valueOf(expireTime)) {
                                //没过期
                                String content = newChapters.get(1).getContent();
                                HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(1).getChapterId() + "", content);
                            } else {
                                //过期了
                                HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(1).getChapterId() + "", "");
                            }
                        } else {
                            String content = newChapters.get(1).getContent();
                            HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(1).getChapterId() + "", content);
                        }
                    }
                }
            }else {//免费章节
                String content = newChapters.get(1).getContent();
                if (!BookManager.isChapterCached(bookId, newChapters.get(1).getChapterId() + ""))//未缓存的章节才保存
                    HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(1).getChapterId() + "", content);
            }

            // Then the current chapter, under the same VIP, purchase and expiry rules as its
            // neighbours.
            if(newChapters.get(0).getIsVip().equals("1")){//vip章节
                if (newChapters.get(0).getIsBuy()==1){//购买过
                    String content = newChapters.get(0).getContent();
                    HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(0).getChapterId() + "", content);
                }else {//没购买过
                    if (StringUtils.isEmpty(newChapters.get(0).getContent())){
                        String content = newChapters.get(0).getContent();
                        HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(0).getChapterId() + "", content);

                    }else {
                        if (!StringUtils.isEmpty(endTime)) {
                            if (Integer.valueOf(endTime) > Integer.valueOf(expireTime)) {
                                //没过期
                                String content = newChapters.get(0).getContent();
                                HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(0).getChapterId() + "", content);
                            } else {
                                //过期了
                                HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(0).getChapterId() + "", "");
                            }
                        } else {
                            String content = newChapters.get(0).getContent();
                            HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(0).getChapterId() + "", content);
                        }
                    }
                }
            }else {//免费章节
                String content = newChapters.get(0).getContent();
                if (!BookManager.isChapterCached(bookId, newChapters.get(0).getChapterId() + ""))//未缓存的章节才保存
                    HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(0).getChapterId() + "", content);
            }

            // Last the remaining window entry; the view is told once, after all three writes.
            if(newChapters.get(2).getIsVip().equals("1")){//vip章节
                if (newChapters.get(2).getIsBuy()==1){//购买过
                    String content = newChapters.get(2).getContent();
                    HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(2).getChapterId() + "", content);
                }else {//没购买过
                    if (StringUtils.isEmpty(newChapters.get(2).getContent())){
                        String content = newChapters.get(2).getContent();
                        HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(2).getChapterId() + "", content);

                    }else {
                        if (!StringUtils.isEmpty(endTime)) {
                            if (Integer.valueOf(endTime) > Integer.valueOf(expireTime)) {
                                //没过期
                                String content = newChapters.get(2).getContent();
                                HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(2).getChapterId() + "", content);
                            } else {
                                //过期了
                                HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(2).getChapterId() + "", "");
                            }
                        } else {
                            String content = newChapters.get(2).getContent();
                            HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(2).getChapterId() + "", content);
                        }
                    }
                }
            }else {//免费章节
                String content = newChapters.get(2).getContent();
                if (!BookManager.isChapterCached(bookId, newChapters.get(2).getChapterId() + ""))//未缓存的章节才保存
                    HwjnRepository.getInstance().saveChapterInfo(bookId, newChapters.get(2).getChapterId() + "", content);
            }
            mView.finishOpenChapter(0, 1, false, "");
        }
    }

    /**
     * Adds the book to the user's collection; success goes to the view's addCollection and failure
     * to addCollectionError.
     */
    @Override
    public void addCollection(String token, String bookId, int uid) {
        RetrofitRepository.getInstance().addCollection(token, bookId, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CollectionAddBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the request through addDisposable, as every single-request
                        // method below does, which keeps it apart from the chapter stream held in
                        // mChapterSub.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(CollectionAddBean collectionAddBean) {
                        mView.addCollection(collectionAddBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.addCollectionError(e);
                    }
                });
    }

    /**
     * Counterpart of addCollection: removes the book and reports through delCollection or
     * delCollectionError.
     */
    @Override
    public void delCollection(String token, String bookId, int uid) {
        RetrofitRepository.getInstance().delCollection(token, bookId, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CollectionDeleteBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(CollectionDeleteBean collectionDeleteBean) {
                        mView.delCollection(collectionDeleteBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.delCollectionError(e);
                    }
                });

    }

    /**
     * Sends act and prog with the book and chapter ids; the reply goes to showAddTag and a failure
     * to showAddTagError.
     */
    @Override
    public void addChapterTag(String token, int uid, String bookId, String chapterId, String act, int prog) {
        RetrofitRepository.getInstance().addChapterTag(token, uid, bookId, chapterId, act, prog)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AddTagBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AddTagBean addTagBean) {
                        mView.showAddTag(addTagBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showAddTagError(e);
                    }
                });
    }

    /**
     * Same request shape as addChapterTag, with intro and markId in place of prog; the reply goes
     * to showChangeTag.
     */
    @Override
    public void changeChapterTag(String token, int uid, String bookId, String chapterId, String act, String intro, String markId) {
        RetrofitRepository.getInstance().changeChapterTag(token, uid, bookId, chapterId, act, intro, markId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AddTagBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AddTagBean addTagBean) {
                        mView.showChangeTag(addTagBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showChangeTagError(e);
                    }
                });
    }

    /**
     * Sends the tag named by markId; the reply is the same AddTagBean type the add and change
     * calls return, routed to showDelTag.
     */
    @Override
    public void delChapterTag(String token, int uid, String bookId, String chapterId, String act, String markId) {
        RetrofitRepository.getInstance().delChapterTag(token, uid, bookId, chapterId, act, markId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AddTagBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AddTagBean addTagBean) {
                        mView.showDelTag(addTagBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showDelTagError(e);
                    }
                });

    }

    /**
     * Passes all nine arguments through unchanged and routes the reply to showJuBao or the error
     * to showJUBaoError.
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
                    public void onSuccess(JuBaoBean juBaoBean) {
                        mView.showJuBao(juBaoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showJUBaoError(e);
                    }
                });
    }

    /**
     * Passes the catalogue query through unchanged, including isDesc, bookFlag and full, and hands
     * the whole catalogue to showUserBookCatalog.
     */
    @Override
    public void getUserBookCatalog(String token, String bookId, String userId, int uid, int ChapterId, int isDesc, int bookFlag, boolean full) {
        RetrofitRepository.getInstance().getUserBookCatalog(token, bookId, userId, uid, ChapterId, isDesc, bookFlag, full)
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
     * Fetches the reader's profile and hands it to showUserInfo, or the failure to
     * showUserInfoError.
     */
    @Override
    public void getUserInfo(int uid, String token) {
        // Only uid and token vary. The remaining three arguments are always 0, "" and "".
        RetrofitRepository.getInstance().getUserInfo(uid, token, 0, "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<NewUserInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(NewUserInfoBean userInfoBean) {
                        mView.showUserInfo(userInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showUserInfoError(e);
                    }
                });
    }

    /**
     * Sends status unchanged and reports the server's reply through showAutoBuy. The chapter
     * stream does not read this reply; it takes the auto-buy flag from each chapter response.
     */
    @Override
    public void autoBuy(String token, int uid, String bookId, int status) {
        RetrofitRepository.getInstance().autoBuy(token, uid, bookId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AutoBuyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AutoBuyBean autoBuyBean) {
                        mView.showAutoBuy(autoBuyBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showAutoBuyError(e);
                    }
                });
    }

    /**
     * Sends only bookId and passes the reply to showNextUpdateTime.
     */
    @Override
    public void getNextUpdateTime(String bookId) {
        RetrofitRepository.getInstance().getNextUpdateTime(bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ReadNextUpdateTimeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ReadNextUpdateTimeBean readNextUpdateTimeBean) {
                        mView.showNextUpdateTime(readNextUpdateTimeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showNextUpdateTimeError(e);
                    }
                });
    }

    /**
     * Forwards version, bookId and token in that order and passes the reply to
     * showAuthorOtherBook.
     */
    @Override
    public void getOtherBook(String version, String bookId, String token) {
        RetrofitRepository.getInstance().getOtherBook(version, bookId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AuthorOtherBookBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AuthorOtherBookBean authorOtherBookBean) {
                        mView.showAuthorOtherBook(authorOtherBookBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showAuthorOtherBookError(e);
                    }
                });
    }

    /**
     * Pages through the list with limit and offset, both passed through as given; each page goes
     * to showTagList.
     */
    @Override
    public void getTagList(String token, int uid, String bookId, String act, int limit, int offset) {
        RetrofitRepository.getInstance().getTagList(token, uid, bookId, act, limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<TagListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(TagListBean tagListBean) {
                        mView.showTagList(tagListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showTagListError(e);
                    }
                });
    }

    /**
     * Reports a reading interval from timerbegin to timerend for the article and device; neither
     * the reply nor an error reaches the view.
     */
    @Override
    public void readTimeStatistics(String articleId, String deviceId, int timerbegin, int timerend, int userId) {
        RetrofitRepository.getInstance().readTimeStatistics(articleId, deviceId, timerbegin, timerend, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ReadTimeStatisticsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ReadTimeStatisticsBean readTimeStatisticsBean) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Buys one chapter with the given order data; json, signature, orderNo, sign and random go to
     * the server unchanged, while chapterIdPull stays local and only filters the reply. A failure
     * does not reach the view.
     */
    @Override
    public void catalogBuyChapter(String json, String signature, int uid, String orderNo, String chapterId, String token, String sign, int random, String chapterIdPull) {
        RetrofitRepository.getInstance().catalogBuyChapter(json, signature, uid, orderNo, chapterId, token, sign, random)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CatalogBuyChapterBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(CatalogBuyChapterBean catalogBuyChapterBean) {
                        // The reply reaches the view only when the bought chapter is the one given
                        // as chapterIdPull, compared as text: chapterId "12" against chapterIdPull
                        // "13" drops it.
                        if (chapterId.equals(chapterIdPull))
                            mView.showBuyChapterBean(catalogBuyChapterBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Fetches the comment count of one chapter; a success reaches showCommentCount only while
     * mView is non-null.
     */
    @Override
    public void getChapterReviewsCount(String version, String chapterId) {
        RetrofitRepository.getInstance().getChapterReviewsCount(version, chapterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ChapterReviewsCountBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ChapterReviewsCountBean chapterReviewsCountBean) {
                        if (mView != null)
                            mView.showCommentCount(chapterReviewsCountBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showCommentCountError(e);
                    }
                });
    }

    /**
     * Passes isBought and moneyLeft through as given and hands the reply to showBuyAllChapter.
     */
    @Override
    public void buyAllChapter(String token, String bookId, String basectoken, int isBought, int moneyLeft) {
        RetrofitRepository.getInstance().buyAllChapter(token, bookId, basectoken, isBought, moneyLeft)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BuyAllChapterBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BuyAllChapterBean catalogBuyChapterBean) {
                        mView.showBuyAllChapter(catalogBuyChapterBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showBuyAllChapterError(e);
                    }
                });

    }

    /**
     * Takes the same arguments as buyAllChapter without moneyLeft and hands the reply to
     * showBuyAllChapterInfo.
     */
    @Override
    public void buyAllChapterInfo(String token, String bookId, String basectoken, int isBought) {
        RetrofitRepository.getInstance().buyAllChapterInfo(token, bookId, basectoken, isBought)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BuyAllChapterInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BuyAllChapterInfoBean catalogBuyChapterBean) {
                        mView.showBuyAllChapterInfo(catalogBuyChapterBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showBuyALlChapterInfoError(e);
                    }
                });

    }

    /**
     * Fetches one chapter with the same repository call the chapter stream uses, but stores
     * nothing: the response and the caller's content string go together to showUpDownGetChapter.
     * Unlike that stream, this request is registered with addDisposable and is not cancelled by
     * the next chapter load.
     */
    @Override
    public void getUpDownNovelChapter(String version, String token, String bookId, int uid, String chapterId, String content) {
        RetrofitRepository.getInstance().getNovelChapter(version, token, bookId, uid, chapterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<NovelChapterBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(NovelChapterBean upDownNovelChapterBean) {
                        mView.showUpDownGetChapter(upDownNovelChapterBean, content);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showUpDownGetChapterError(e);
                    }
                });

    }

    /**
     * Posts a chapter comment with its grade, chapter id and chapter name; the reply goes to
     * showSendComment.
     */
    @Override
    public void sendNovelChapterComment(String token, String articleId, int uid, String content, int grade, String chapterId, String chapterName) {
        RetrofitRepository.getInstance().sendNovelChapterComment(token, articleId, uid, content, grade, chapterId, chapterName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SendCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SendCommentBean sendCommentBeans) {
                        mView.showSendComment(sendCommentBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showSendCommentError(e);
                    }
                });
    }

    /**
     * Sends one event built from the fourteen given fields; the view hears nothing of the reply or
     * an error. observeOn comes before subscribeOn here, but subscribeOn moves the subscription
     * onto the io scheduler whatever its position, so the threading matches the other calls.
     */
    @Override
    public void dataCollect(String version, int ip, int userId, int pageCode, String eventId, String trace, String sessionId, String phoneType, String networkType, String osType, String androidId, String imei, String channel, String pageModel) {
        RetrofitRepository.getInstance().dataCollect(version, ip, userId, pageCode, eventId, trace, sessionId, phoneType, networkType, osType, androidId, imei, channel, pageModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<DataCollectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(DataCollectBean dataCollectBean) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Sends only bookId and passes the reply to showReadInfo, or the failure to showReadInfoError.
     */
    @Override
    public void getReadInfoBean(String bookId) {
        RetrofitRepository.getInstance().getReadInfoBean(bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ReadInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ReadInfoBean readInfoBean) {
                        mView.showReadInfo(readInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showReadInfoError(e);
                    }
                });
    }

    //月票
    @Override
    public void saveYuePiao(String token, String bookId, String basectoken, int isBought, String gainMoneyLeft) {
        // gainMoneyLeft is sent as text, unlike the int moneyLeft of buyAllChapter; the reply goes
        // to showSaveYuePiao.
        RetrofitRepository.getInstance().saveYuePiao(token, bookId, basectoken, isBought, gainMoneyLeft)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SaveYuePiaoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SaveYuePiaoBean bean) {
                        mView.showSaveYuePiao(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showSaveYuePiaoError(e);
                    }
                });
    }

    /**
     * Same argument list as saveYuePiao, sent through the repository's saveTuiJian; the reply goes
     * to showSaveTuiJian.
     */
    @Override
    public void saveTuiJian(String token, String bookId, String basectoken, int isBought, String gainMoneyLeft) {
        RetrofitRepository.getInstance().saveTuiJian(token, bookId, basectoken, isBought, gainMoneyLeft)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SaveTuiJianBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SaveTuiJianBean bean) {
                        mView.showSaveTuiJian(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showSaveTuiJianError(e);
                    }
                });
    }

    /**
     * Passes bid, record and record1 through unchanged and hands the reply to showBookReward.
     */
    @Override
    public void bookReward(String token, int uid, String bid, int record, int record1) {
        RetrofitRepository.getInstance().bookReward(token, uid, bid, record, record1)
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

    //查询月票信息
    @Override
    public void getMonthTicketInfo(String token, String bookId, String basectoken, int isBought) {
        // The repository call is getYuePiaoInfo, so the method and repository names differ; the
        // reply goes to showMonthTicketInfo.
        RetrofitRepository.getInstance().getYuePiaoInfo(token, bookId, basectoken, isBought)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<YuePiaoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(YuePiaoBean yuePiaoBean) {
                        mView.showMonthTicketInfo(yuePiaoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showMonthTicketError(e);

                    }
                });
    }

    //查询推荐票信息
    @Override
    public void getRecommendTicketInfo(String token, String bookId, String basectoken, int isBought) {
        // Same arguments as the query above, sent through the repository's tuijianInfo; the reply
        // goes to showRecommendTicketInfo.
        RetrofitRepository.getInstance().tuijianInfo(token, bookId, basectoken, isBought)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<TuiJianInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(TuiJianInfoBean tuiJianInfoBean) {
                        mView.showRecommendTicketInfo(tuiJianInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showRecommendTicketInfoError(e);

                    }
                });
    }

    /**
     * Takes no arguments and passes the reply to showOpenFlag; a failure leaves the view
     * untouched.
     */
    @Override
    public void getOpenFlag() {
        RetrofitRepository.getInstance().getOpenFlag()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ReadListenBookBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ReadListenBookBean readListenBookBean) {
                        mView.showOpenFlag(readListenBookBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
}
