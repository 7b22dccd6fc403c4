/*
 * Shared state behind the chapter download panel: an eager singleton holds the rows and adapter
 * given by setData, the holder each chapter id was last bound to, and one FileDownloader listener
 * that tasks from DownUtils fall back to. onCreate must run first so that FileDownloader is set up
 * and its service is bound. Each listener callback turns the task's Integer tag back into a
 * chapter id, finds the holder that still shows that chapter and redraws it. Completion also
 * writes the downloaded flag through HwjnRepository before posting the event.
 */
package com.renteren.adq.down;

import android.app.Activity;
import android.util.Log;
import android.util.SparseArray;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadConnectListener;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.renteren.adq.down.downListen.DownListenViewHolder;
import com.renteren.adq.down.downListen.ListenBookDownCatalogAdapter;
import com.renteren.adq.mvp.model.bean.listenbook.SqlUserListenCatalogBean;
import com.renteren.adq.mvp.model.event.ListenDownSuccessEvent;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.List;

/**
 * Keeps the audio-chapter download panel and the FileDownloader tasks together: the catalog rows
 * the panel shows, the row holder of each chapter id, and the listener that moves a row through
 * pending, progress and done. A finished chapter is marked downloaded in the database and posted as
 * ListenDownSuccessEvent.
 */
public class DownManager {
    /**
     * Log tag used only by the error and warn callbacks.
     */
    private static final String TAG = "听书下载管理";

    /**
     * Eager singleton: one instance keeps the list, adapter, holders and listener for the whole
     * process, so a later setData replaces whatever an earlier screen set.
     */
    private static final DownManager INSTANCE = new DownManager();

    public static DownManager getImpl() {
        return INSTANCE;
    }

    /**
     * Null until setData is called; get then throws, while getTaskCounts and saveDownloaded treat
     * null as no rows.
     */
    private List<SqlUserListenCatalogBean> mModelList;
    /**
     * Used only to redraw every row when the download service connects or disconnects; while it is
     * null that redraw is skipped.
     */
    private ListenBookDownCatalogAdapter mAdapter;
    /**
     * The holder last bound to each chapter id. A holder is recycled for other rows, so callbacks
     * check that it still shows the chapter before they draw on it.
     */
    private final SparseArray<DownListenViewHolder> mHolders = new SparseArray<>();
    /**
     * Built by the first onCreate and never removed, so later onCreate calls do not add a second
     * listener.
     */
    private FileDownloadConnectListener mConnectListener;

    /**
     * One listener serves every task; each callback finds its row through the task's tag, so a
     * task with no Integer tag reports as chapter 0.
     */
    private final FileDownloadListener mTaskListener = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            // pending, connected and progress all pass on the byte counts the library reports.
            showDownloading(task, soFarBytes, totalBytes);
        }

        @Override
        protected void started(BaseDownloadTask task) {
            // started carries no byte counts, so the row shows 0 of 0 until connected or progress
            // reports real numbers.
            showDownloading(task, 0, 0);
        }

        @Override
        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
            showDownloading(task, soFarBytes, totalBytes);
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            showDownloading(task, soFarBytes, totalBytes);
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            int chapterId = chapterIdOf(task);
            // The database is written before the row is redrawn and before the event is posted, so
            // a subscriber that reads the catalog on ListenDownSuccessEvent already sees the
            // chapter as downloaded.
            saveDownloaded(chapterId);
            // Null when no holder was bound for this chapter or the holder now shows another one;
            // the data is still saved and the event still posted.
            DownListenViewHolder holder = holderOf(chapterId);
            if (holder != null) {
                holder.updateDownloaded(true);
            }
            EventBus.getDefault().post(new ListenDownSuccessEvent(chapterId));
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            // A paused row goes back to the not-downloaded form, with the task's current status
            // and the bytes reached so far.
            DownListenViewHolder holder = holderOf(chapterIdOf(task));
            if (holder != null) {
                holder.updateNotDownloaded(task.getStatus(), soFarBytes, totalBytes);
            }
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            Log.d(TAG, "error: " + task.getUrl() + " " + e);
            DownListenViewHolder holder = holderOf(chapterIdOf(task));
            if (holder != null) {
                // error carries no byte counts, so the task's own large-file counters, which are
                // longs, supply them.
                holder.updateNotDownloaded(task.getStatus(), task.getLargeFileSoFarBytes(), task.getLargeFileTotalBytes());
            }
        }

        @Override
        protected void warn(BaseDownloadTask task) {
            // The same url and path are already downloading; that task reports for both.
            Log.d(TAG, "warn: " + task.getUrl());
        }
    };

    /**
     * Private, so INSTANCE is the only instance.
     */
    private DownManager() {
    }

    /**
     * Makes sure FileDownloader runs and its service is bound. Until it connects isReady is false;
     * connecting or losing the service redraws the panel.
     */
    public void onCreate(WeakReference<Activity> activityWeakReference) {
        // If the activity is already gone, nothing is set up or bound; a later call with a live
        // activity does the work.
        Activity activity = activityWeakReference.get();
        if (activity == null) {
            return;
        }
        // Passes the application context, not the activity, to FileDownloader.
        FileDownloader.setup(activity.getApplicationContext());
        if (mConnectListener == null) {
            mConnectListener = new FileDownloadConnectListener() {
                @Override
                public void connected() {
                    if (mAdapter != null) mAdapter.notifyDataSetChanged();
                }

                @Override
                public void disconnected() {
                    if (mAdapter != null) mAdapter.notifyDataSetChanged();
                }
            };
            // Both connect and disconnect redraw all rows, so rows bound while isReady was false
            // are bound again once the service state changes.
            FileDownloader.getImpl().addServiceConnectListener(mConnectListener);
        }
        // Binding is requested only when the service is not yet connected; the listener above
        // fires when it connects.
        if (!FileDownloader.getImpl().isServiceConnected()) {
            FileDownloader.getImpl().bindService();
        }
    }

    /**
     * The rows of the panel; the adapter's positions index this list.
     */
    public void setData(List<SqlUserListenCatalogBean> list, ListenBookDownCatalogAdapter adapter) {
        // The list is stored by reference, so the beans that saveDownloaded changes are the same
        // objects the adapter's data holds.
        mModelList = list;
        mAdapter = adapter;
    }

    public SqlUserListenCatalogBean get(int position) {
        // No null or bounds check: setData must have run, and position must be below
        // getTaskCounts.
        return mModelList.get(position);
    }

    public int getTaskCounts() {
        // Returns 0 before setData, so an adapter built first shows no rows.
        return mModelList == null ? 0 : mModelList.size();
    }

    public void updateViewHolder(int chapterId, DownListenViewHolder holder) {
        // Replaces any holder stored earlier for this chapter. A holder that is later rebound to
        // another chapter stays stored under the old id as well, and holderOf filters that case
        // out.
        mHolders.put(chapterId, holder);
    }

    public boolean isReady() {
        // False until the bindService call in onCreate connects, and false again after a
        // disconnect.
        return FileDownloader.getImpl().isServiceConnected();
    }

    public int getStatus(int id, String path) {
        // The id and path are passed straight to FileDownloader; its task ids are its own and are
        // not the chapter ids carried in task tags.
        return FileDownloader.getImpl().getStatus(id, path);
    }

    public long getSoFar(int id) {
        return FileDownloader.getImpl().getSoFar(id);
    }

    public long getTotal(int id) {
        return FileDownloader.getImpl().getTotal(id);
    }

    public boolean isDownloaded(int status) {
        // Only the completed status counts; paused, error or partly downloaded statuses all return
        // false.
        return status == FileDownloadStatus.completed;
    }

    /**
     * The listener DownUtils gives every task it creates without a listener of its own.
     */
    FileDownloadListener getTaskListener() {
        return mTaskListener;
    }

    /**
     * Takes longs so that the int counts of the callbacks and the 0 from started share one path; a
     * chapter with no matching holder is skipped.
     */
    private void showDownloading(BaseDownloadTask task, long soFar, long total) {
        DownListenViewHolder holder = holderOf(chapterIdOf(task));
        if (holder != null) {
            holder.updateDownloading(task.getStatus(), soFar, total);
        }
    }

    private DownListenViewHolder holderOf(int chapterId) {
        DownListenViewHolder holder = mHolders.get(chapterId);
        // Suppose a holder was stored under 12 but was recycled and now has id 15; it yields null,
        // so progress for chapter 12 never draws on chapter 15's row.
        if (holder == null || holder.id != chapterId) {
            return null;
        }
        return holder;
    }

    private static int chapterIdOf(BaseDownloadTask task) {
        Object tag = task.getTag();
        // DownUtils sets the chapter id as an Integer tag; any other tag, or no tag, gives 0.
        return tag instanceof Integer ? (Integer) tag : 0;
    }

    /**
     * Marks the chapter downloaded, with the time, in the panel row and in the user's listen
     * catalog, so that it shows as downloaded when the panel is opened again.
     */
    private void saveDownloaded(int chapterId) {
        // A single second-based timestamp is shared by every row updated in this call.
        int second = StringUtils.getSecondTimestamp(new Date());
        // With no list set, nothing is written, not even to the database, although the file has
        // finished.
        if (mModelList == null) {
            return;
        }
        // Every row with this chapter id is updated, not only the first one.
        for (SqlUserListenCatalogBean model : mModelList) {
            if (model.getChapterId() != chapterId) {
                continue;
            }
            model.setIsDown(true);
            model.setDownTime(second);
            // The stored record is looked up by the row's uid and chapter id and updated
            // separately from the panel bean; if no record exists, only the in-memory row changes.
            SqlUserListenCatalogBean stored = HwjnRepository.getInstance().getSqlUserListenCatalogBean(model.getUid(), chapterId);
            if (stored != null) {
                stored.setIsDown(true);
                stored.setDownTime(second);
                HwjnRepository.getInstance().updateUserListenCatalog(stored);
            }
        }
    }
}
