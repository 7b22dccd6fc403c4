/*
 * Keeps a runtime receiver for the screen-off broadcast alive only while the service runs:
 * onCreate registers it, onDestroy unregisters it, and each broadcast starts AudioCoverActivity.
 * Because onStartCommand returns START_STICKY, a killed service is recreated and its onCreate
 * registers the receiver again.
 */
package com.dorrobex.hwaudiocover;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Started by jsmethod_initAudioCover. While it runs, each time the screen turns off it opens
 * AudioCoverActivity, which shows over the lock screen.
 */
public class AudioService extends Service {
    private final BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intent cover = new Intent(context, AudioCoverActivity.class);
            // Starting an activity from a context that is not an activity needs a new task.
            cover.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(cover);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // ACTION_SCREEN_OFF is delivered only to receivers registered at runtime like this, not to
        // ones declared in the manifest.
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Asks the system to recreate the service after it is killed, even though the start intent
        // is ignored here.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(screenOffReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
