/*
 * Queues book-caching tasks and runs them one at a time on a single background thread, storing
 * each downloaded chapter locally. DownBook records the context, a main-thread Handler and the
 * persisted task list, then enqueues the task; startQueueHead starts the queue head only while
 * isBusy is false. executeTask reads the task's chapter ids and skips chapters already stored. For
 * each missing chapter, loadChapter asks the server for a download URL and getInfo fetches the
 * content and writes the chapter and catalog rows. When a task ends, its status is saved, it
 * leaves the queue, isBusy clears and the next head starts. Progress reaches the listener on the
 * main thread, outcomes go out over EventBus and RxBus, and all network subscriptions share one
 * CompositeDisposable that onDestroy disposes.
 */
package com.renteren.adq.utils;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.renteren.adq.base.RxBus;
import com.renteren.adq.mvp.model.bean.down.DownTaskBean;
import com.renteren.adq.mvp.model.bean.read.BookChapterInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlUserCatalogBean;
import com.renteren.adq.mvp.model.event.BookDownSuccessEvent;
import com.renteren.adq.mvp.model.event.DownErrorEvent;
import com.renteren.adq.mvp.model.event.DownSuccessEvent;
import com.renteren.adq.net.RetrofitRepository;
import com.renteren.adq.sql.HwjnRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;

/*
 *定义一个类似Service的下载类
 *
 * */
public class BookDownUtils {
    /**
     * Replaced by each DownBook call; loadChapter reads the login token through it.
     */
    private static Context mContext;
    private static String TAG = "下载utils";

    /**
     * One worker thread, so queued tasks and the next-task submissions run strictly one after
     * another in submission order.
     */
    private static final ExecutorService mSingleExecutor = Executors.newSingleThreadExecutor();
    /**
     * Pending tasks, where index 0 is the running or next task; synchronized because callers add
     * while the worker thread removes.
     */
    private static final List<DownTaskBean> mDownloadTaskQueue = Collections.synchronizedList(new ArrayList<DownTaskBean>());

    /**
     * While null, postDownloadChange posts nothing.
     */
    private static OnDownloadListener mDownloadListener;
    /**
     * Built on the main looper of the context given to DownBook, so listener callbacks run on the
     * UI thread.
     */
    private static Handler mHandler;

    /**
     * Reloaded from the repository on every DownBook call; the index reported to the listener is a
     * position in this list.
     */
    private static List<DownTaskBean> mDownloadTaskList;

    /**
     * True from the moment a task is handed to the executor until its runnable finishes, which
     * stops startQueueHead from launching a second task.
     */
    private static boolean isBusy = false;
    /**
     * Checked before each chapter that needs fetching; when true the current task pauses and the
     * flag resets, so one cancel stops at most one task.
     */
    private static boolean isCancel = false;

    //调用下载的方法
    public static void DownBook(Context context, Object data) {
        // The cast below throws ClassCastException unless data is a DownTaskBean.
        mContext = context;
        mHandler = new Handler(context.getMainLooper());
        mDownloadTaskList = HwjnRepository.getInstance().getDownTaskList();
        BookDownUtils.addToExecutor((DownTaskBean) data);
    }

    private static void addToExecutor(DownTaskBean downTaskBean) {
        // A task with an empty name is neither recorded nor queued, but startQueueHead still runs
        // so a waiting queue can start.
        if (!TextUtils.isEmpty(downTaskBean.getTaskName())) {
            //如果任务列表中不包含这条数据,就将其添加到任务列表
            if (!mDownloadTaskList.contains(downTaskBean)) {
                // contains uses DownTaskBean equality, so the persisted list gets no duplicate,
                // while the queue below can still hold the same task twice.
                mDownloadTaskList.add(downTaskBean);
            }
            //将当前任务添加到缓存队列中
            mDownloadTaskQueue.add(downTaskBean);
        }
        startQueueHead();
    }

    private static void startQueueHead() {
        // Example: queue [A, B] with isBusy false starts A; enqueuing B while A runs returns here
        // without work, and B starts when A's runnable calls startQueueHead.
        if (mDownloadTaskQueue.size() > 0 && !isBusy) {
            isBusy = true;
            executeTask(mDownloadTaskQueue.get(0));
        }
    }

    private static void executeTask(final DownTaskBean downTaskBean) {
        mSingleExecutor.execute(() -> {
            // 1 marks the task as running; the end of the runnable replaces it with 5, 4 or 3.
            downTaskBean.setStatus(1);
            List<String> list = new ArrayList<>();
            try {
                // chapterIdList is a JSON array string; if parsing throws, list stays empty, the
                // loop is skipped and status stays LOAD_NORMAL, so the task is reported complete.
                JSONArray jsonArray = new JSONArray(downTaskBean.getChapterIdList());
                for (int j = 0; j < jsonArray.length(); j++) {
                    list.add(jsonArray.optString(j));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Stays LOAD_NORMAL unless the network check, a cancel or loadChapter yields another
            // code.
            int status = 0;
            for (int i = 0; i < list.size(); i++) {
                String chapterId = list.get(i);
                // Stored chapters are not fetched again but still report progress; with chapters 0
                // to 2 stored, the listener gets "0", "1", "2" without any request.
                boolean chapterDown = HwjnRepository.isChapterDown(chapterId, downTaskBean.getUid());
                if (chapterDown) {
                    downTaskBean.setCurrentChapter(i);
                    postDownloadChange(downTaskBean, LOAD_PAUSE, "" + i);
                    continue;
                }
                // The network and cancel checks run only before chapters that still need fetching.
                if (!NetworkUtils.isAvailable()) {
                    // 如果断网，自动结束缓存操作
                    status = LOAD_ERROR;
                    break;
                }
                // 如果用户手动停止任务，暂停缓存操作
                if (isCancel) {
                    isCancel = false;
                    status = LOAD_PAUSE;
                    break;
                }

                // A nonzero result ends the loop with that code; chapter i counts as progress only
                // after a zero.
                status = loadChapter(downTaskBean.getBookId(), chapterId, downTaskBean.getUid());
                if (status != 0) break;
                downTaskBean.setCurrentChapter(i);
                postDownloadChange(downTaskBean, LOAD_PAUSE, "" + i);
            }
            if (status == LOAD_NORMAL) {
                downTaskBean.setStatus(5);
                // Success also tells the listener status 5 with its index in the task list.
                EventBus.getDefault().post(new BookDownSuccessEvent(LOAD_NORMAL));
                postDownloadChange(downTaskBean, 5, "下载完成");
            } else if (status == LOAD_ERROR) {
                //资源错误
                downTaskBean.setStatus(4);
                EventBus.getDefault().post(new BookDownSuccessEvent(LOAD_ERROR));
                postDownloadChange(downTaskBean, 4, "资源或网络错误");
            } else if (status == LOAD_PAUSE) {
                downTaskBean.setStatus(3);
                postDownloadChange(downTaskBean, 3, "暂停加载");
            }
            //更新当前数据的状态
            HwjnRepository.getInstance().saveDownTaskBean(downTaskBean);
            // Removed before isBusy clears, so startQueueHead below sees the following task as the
            // new head.
            mDownloadTaskQueue.remove(downTaskBean);
            isBusy = false;
            // Broadcasts an empty task over RxBus, then starts the next queued task if any.
            post(new DownTaskBean());
            // Runs on the worker thread; the next task is submitted to the same executor and
            // begins after this runnable returns.
            startQueueHead();
        });
    }

    //下载章节的方法
    private static int loadChapter(String bookId, String chapterId, int uid) {
        // One-element array so the error lambda can write the result; it starts as success and
        // only the error path changes it to LOAD_ERROR.
        final int[] isSuccess = {LOAD_NORMAL};
        // Defaults to an empty token when none is saved.
        String newToken = (String) SPUtils.get(mContext, "newToken", "");
        addDisposable(RetrofitRepository.getInstance()
                .bookDown(newToken, bookId, chapterId, uid)
                .subscribe(bookDownBean -> {
                    // Only a status of 1 with data goes on to fetch content; any other reply
                    // leaves the result at LOAD_NORMAL.
                    if (bookDownBean.getStatus() == 1 && bookDownBean.getData() != null) {
                        getInfo(bookDownBean.getData().getDownUrl(),
                                bookId,
                                uid);
                    }
                }, error -> {
                    Log.d("下载Service", "下载Error:" + error);
                    isSuccess[0] = LOAD_ERROR;
                }));
        return isSuccess[0];
    }

    /**
     * Fetches chapter details from downUrl, creates or updates the chapter row and catalog row for
     * that chapter and uid, then posts DownSuccessEvent; a non-1 status or a request error posts
     * DownErrorEvent instead.
     */
    private static void getInfo(String downUrl, String bookId, int uid) {
        addDisposable(RetrofitRepository.getInstance()
                .getDownDetails(downUrl)
                .subscribe(downDetailsBean -> {
                    if (downDetailsBean.getStatus() == 1) {
                        // The id comes from the response, not the requested chapterId;
                        // Long.valueOf throws NumberFormatException for a non-numeric bookId.
                        Long chapterid = Long.valueOf("" + downDetailsBean.getData().getChapterid());
                        long bookId1 = Long.valueOf(bookId);
                        String content = downDetailsBean.getData().getContent();
                        String chaptername = downDetailsBean.getData().getChaptername();
                        String isvip = downDetailsBean.getData().getIsvip();
                        int isbuy = downDetailsBean.getData().getIsbuy();
                        //获取时间
                        int downTime1 = StringUtils.getSecondTimestamp(new Date());
                        BookChapterInfoBean sqlDownChapterBean = HwjnRepository
                                .getInstance().getBookChapterSingle("" + chapterid, uid);
                        // An existing row for this chapter and uid is updated in place; otherwise
                        // a new row gets the same fields and is saved.
                        if (sqlDownChapterBean != null) {
                            sqlDownChapterBean.setChapterId("" + chapterid);
                            sqlDownChapterBean.setBookId(bookId1);
                            sqlDownChapterBean.setUid(uid);
                            sqlDownChapterBean.setChapterContent(content);
                            sqlDownChapterBean.setChapterTitle(chaptername);
                            // Free chapters (isvip not "1") are stored as bought; VIP chapters
                            // keep the server's isbuy. Example: isvip "0" with isbuy 0 stores
                            // isBuy 1.
                            if ("1".equals(isvip)) {
                                sqlDownChapterBean.setIsVip(isvip);
                                if (isbuy == 1) {
                                    sqlDownChapterBean.setIsBuy(isbuy);
                                } else {
                                    sqlDownChapterBean.setIsBuy(isbuy);
                                }
                            } else {
                                sqlDownChapterBean.setIsBuy(1);
                                sqlDownChapterBean.setIsVip(isvip);
                            }
                            sqlDownChapterBean.setDownTime(downTime1);
                            HwjnRepository.getInstance().updateDownChapter(sqlDownChapterBean);
                        } else {
                            sqlDownChapterBean = new BookChapterInfoBean();
                            sqlDownChapterBean.setChapterId("" + chapterid);
                            sqlDownChapterBean.setBookId(bookId1);
                            sqlDownChapterBean.setUid(uid);
                            sqlDownChapterBean.setChapterContent(content);
                            sqlDownChapterBean.setChapterTitle(chaptername);
                            if ("1".equals(isvip)) {
                                sqlDownChapterBean.setIsVip(isvip);
                                if (isbuy == 1) {
                                    sqlDownChapterBean.setIsBuy(isbuy);
                                } else {
                                    sqlDownChapterBean.setIsBuy(isbuy);
                                }
                            } else {
                                sqlDownChapterBean.setIsBuy(1);
                                sqlDownChapterBean.setIsVip(isvip);
                            }
                            sqlDownChapterBean.setDownTime(downTime1);
                            HwjnRepository.getInstance().saveDownChapter(sqlDownChapterBean);
                        }

                        //同步更改目录的状态
                        SqlUserCatalogBean singleCatalog = HwjnRepository.getInstance().getSqlUserCatalogBean("" + chapterid, uid);
                        // An existing catalog row only gets its downloaded flag set; a new row is
                        // filled from the response, with bookId parsed by Integer.valueOf.
                        if (singleCatalog != null) {
                            singleCatalog.setIsDown(true);
                            HwjnRepository.getInstance().updateBookCatalog(singleCatalog);
                        } else {
                            singleCatalog = new SqlUserCatalogBean();
                            singleCatalog.setBookId(Integer.valueOf(bookId));
                            singleCatalog.setUid(uid);
                            singleCatalog.setChapterId("" + chapterid);
                            singleCatalog.setChapterName(chaptername);
                            // Same VIP rule as booleans: a VIP chapter is bought only when isbuy
                            // is 1, and a free chapter is always bought.
                            if ("1".equals(isvip)) {
                                singleCatalog.setIsVip(true);
                                if (isbuy == 1) {
                                    singleCatalog.setIsBuy(true);
                                } else {
                                    singleCatalog.setIsBuy(false);
                                }
                            } else {
                                singleCatalog.setIsVip(false);
                                singleCatalog.setIsBuy(true);
                            }
                            singleCatalog.setIsDown(true);
                            HwjnRepository.getInstance().saveBookCatalog(singleCatalog);
                        }
                        //下载成功就发送通知
                        EventBus.getDefault().post(new DownSuccessEvent("" + chapterid));
                    } else {
                        EventBus.getDefault().post(new DownErrorEvent("章节下载失败"));
                    }
                }, error -> {
                    Log.d("下载Service", "下载Error:" + error);
                    EventBus.getDefault().post(new DownErrorEvent("章节下载失败"));
                }));
    }

    /**
     * 通知下载状态的变化
     *
     * @param data       表示缓存的任务
     * @param status     状态码
     * @param resultCode 进度或结果说明
     */
    private static void postDownloadChange(final DownTaskBean data, final int status, final String resultCode) {
        if (mDownloadListener != null) {
            // indexOf uses equality and yields -1 when the task is absent from the list.
            final int index = mDownloadTaskList.indexOf(data);
            mHandler.post(() -> mDownloadListener.onDownloadChange(index, status, resultCode));
        }
    }

    /**
     * 更新所有的任务变化
     *
     * @param data
     */
    private static void post(final DownTaskBean data) {
        // RxBus subscribers get this object; executeTask sends a new empty DownTaskBean when each
        // task ends.
        RxBus.getInstance().post(data);
    }

    private static CompositeDisposable mDisposable;

    /**
     * Created on first use and shared by the requests of both loadChapter and getInfo.
     */
    protected static void addDisposable(Disposable disposable) {
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();//管理RxJava订阅
        }
        mDisposable.add(disposable);//将所有disposable放入,集中处理
    }

    //退出时要销毁以下订阅事件 避免RxJava出现内存泄漏
    public static void onDestroy() {
        // Disposes every subscription added so far from loadChapter and getInfo.
        if (mDisposable != null) mDisposable.dispose();

    }

    /**
     * onDownloadChange gets the task's list index, a status code and a progress or result text;
     * this class never calls onDownloadResponse.
     */
    public interface OnDownloadListener {
        void onDownloadResponse(int index, int response);

        void onDownloadChange(int index, int status, String resultCode);
    }

    /**
     * Loop result codes, separate from the stored task statuses 1, 3, 4 and 5; LOAD_PAUSE is also
     * the status sent with per-chapter progress.
     */
    private static final int LOAD_NORMAL = 0;
    private static final int LOAD_PAUSE = 1;
    private static final int LOAD_DELETE = 2;
    private static final int LOAD_ERROR = -1;
}
