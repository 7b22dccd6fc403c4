/*
 * Handles each start intent. Only one whose "action" extra is "timeout" triggers the shutdown. Any
 * other start only ends this start request. START_NOT_STICKY keeps the system from restarting the
 * service after it is killed.
 */
package com.renteren.adq.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Process;
import android.util.Log;

import androidx.annotation.Nullable;

import com.renteren.adq.utils.WinManager;

/**
 * Sleep timer of the audio player. ListenBookDetailsActivity sets an alarm that starts this
 * service with the extra action "timeout"; it then stops the playback service, closes the app's
 * screens and ends the process.
 */
public class CloseAppService extends Service {
    private static final String TAG = "定时关闭Service";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "timeout".equals(intent.getStringExtra("action"))) {
            Log.d(TAG, "onStartCommand: 定时关闭app");
            // Playback is stopped before the screens close and the process ends.
            stopService(new Intent(this, ListenBookService.class));
            WinManager.get().exitApp(this);
            stopSelf();
            // Ends the whole process, including any other service or thread of the app still
            // running.
            Process.killProcess(Process.myPid());
        } else {
            // Passing startId makes the service stop only if no newer start request has arrived
            // since.
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
