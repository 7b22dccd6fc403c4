/*
 * Eager singleton whose exitApp ends the app's screens by finishing every task that
 * ActivityManager lists for this app, which also removes each one from recents.
 */
package com.renteren.adq.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * 应用窗口管理。
 */
public class WinManager {

    private static final WinManager INSTANCE = new WinManager();

    private WinManager() {
    }

    public static WinManager get() {
        return INSTANCE;
    }

    /**
     * 关闭本应用所有任务栈里的界面，并把它们从最近任务里移除。
     */
    public void exitApp(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing service or task list leaves everything open without an error.
        if (am == null) {
            return;
        }
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        if (tasks == null) {
            return;
        }
        for (ActivityManager.AppTask task : tasks) {
            // getAppTasks and finishAndRemoveTask need API level 21.
            task.finishAndRemoveTask();
        }
    }
}
