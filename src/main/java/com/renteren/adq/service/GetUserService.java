/*
 * A bound service whose binder starts a one-off import on a background thread. getOld checks the
 * running flag and the stored uid on the caller's thread. The worker then opens the old database
 * through HwjnRepository, copies each kind of data in turn, closes the database and records that
 * the import has been done. Both endings, no old database and a finished import, go through
 * finish. finish posts to the main looper to clear the flag and show a toast.
 */
package com.renteren.adq.service;

import android.app.Service;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.renteren.adq.mvp.model.bean.SqlUserGetOldBean;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.SPUtils;

/**
 * Reads the logged-in user's data left by the old client (its database and files under UZMap) into
 * this app: reading history, downloaded novel and audio chapters, drafts and published chapters.
 * SetActivity binds it and calls MyBinder.getOld. When done it records the user in
 * SqlUserGetOldBean and sets the "isGetOld" preference to 1.
 */
public class GetUserService extends Service {
    private static final String TAG = "同步老数据Service";

    /** True while an import runs, so that a second getOld does not start another one. */
    private volatile boolean isRunning = false;
    /**
     * Tied to the main looper, so finish can show toasts and reset isRunning from the worker
     * thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public class MyBinder extends Binder {
        /**
         * Runs the import on a worker thread and reports the end with a toast.
         */
        public void getOld() {
            if (isRunning) {
                return;
            }
            // Read on the calling thread. The cast needs uid stored as an Integer, and the default
            // 0 means no one is logged in, so nothing starts.
            final int uid = (int) SPUtils.get(GetUserService.this, "uid", 0);
            if (uid == 0) {
                Toast.makeText(GetUserService.this, "请先登录", Toast.LENGTH_SHORT).show();
                return;
            }
            // Set before the thread starts, so a call that arrives during the import returns at
            // the check above.
            isRunning = true;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    importOldData(uid);
                }
            }).start();
        }
    }

    private void importOldData(int uid) {
        HwjnRepository repository = HwjnRepository.getInstance();
        // Null means no old database was found. Then neither the marker row nor the preference is
        // written, so a later getOld can try again.
        SQLiteDatabase oldDatabase = repository.openDatabase(this);
        if (oldDatabase == null) {
            Log.d(TAG, "importOldData: 没有老数据");
            finish("没有可同步的数据");
            return;
        }
        try {
            // Runs the six copies in this fixed order on one open database. The finally block
            // closes it even when a step throws.
            repository.setReadHistory(uid, oldDatabase);
            repository.getBookDownChapter(uid, oldDatabase);
            repository.getListenDownChapter(uid, oldDatabase);
            repository.getUserDraft(uid, oldDatabase);
            repository.getUserRelease(uid, oldDatabase);
            repository.setListenHistory(uid, oldDatabase);
        } finally {
            oldDatabase.close();
        }
        // Reached only after every copy has returned, so the marker row and isGetOld=1 mean the
        // whole import ran.
        SqlUserGetOldBean getOldBean = new SqlUserGetOldBean();
        getOldBean.setUid(uid);
        repository.saveUserOldReadBean(getOldBean);
        SPUtils.put(this, "isGetOld", 1);
        finish("同步完成");
    }

    private void finish(final String message) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Cleared on the main thread, so a new getOld can start only after the previous
                // import has posted its result.
                isRunning = false;
                Toast.makeText(GetUserService.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, but all binders share this service's isRunning flag.
        return new MyBinder();
    }
}
