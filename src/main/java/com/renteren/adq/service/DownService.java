/*
 * On each start, reads all stored download tasks from HwjnRepository, passes every unfinished one
 * to BookDownUtils.DownBook, and then stops. It keeps no state between starts, so a second start
 * hands the same unfinished tasks to DownBook again.
 */
package com.renteren.adq.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.renteren.adq.mvp.model.bean.down.DownTaskBean;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.BookDownUtils;

import java.util.List;

/**
 * Novel chapter download service. BookDownUtils does the downloading; when started, this service
 * hands it every stored task that has not ended, so that downloads cut off by a closed app go on.
 * Tasks that ended as done (5) or with an error (4) stay as they are.
 */
public class DownService extends Service {
    private static final String TAG = "下载Service";

    /** DownTaskBean status of a task that downloaded all its chapters. */
    private static final int STATUS_DONE = 5;
    /** DownTaskBean status of a task that stopped on a resource or network error. */
    private static final int STATUS_ERROR = 4;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        List<DownTaskBean> tasks = HwjnRepository.getInstance().getDownTaskList();
        // A null list is handled like an empty one, and nothing is resumed.
        if (tasks != null) {
            for (DownTaskBean task : tasks) {
                // Any other status, including one not named here, counts as unfinished and is
                // resumed.
                if (task.getStatus() != STATUS_DONE && task.getStatus() != STATUS_ERROR) {
                    Log.d(TAG, "onStartCommand: 继续下载 " + task.getTaskName());
                    // Passes the application context, which stays valid after this service stops.
                    BookDownUtils.DownBook(getApplicationContext(), task);
                }
            }
        }
        // BookDownUtils runs the tasks on its own thread; nothing is left for the service to hold.
        stopSelf(startId);
        // Not restarted after being killed, so tasks resume only on an explicit start.
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
