/*
 * Receives broadcasts and, when the action is the to_service string, reads the status extra from
 * the intent. For the four status values play, pause, pre and next it logs the value and posts a
 * NotificationEvent carrying it on the default EventBus, so subscribers see the same string. Any
 * other status is dropped without posting.
 */
package com.renteren.adq.mvp.model.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.renteren.adq.mvp.model.event.NotificationEvent;

import org.greenrobot.eventbus.EventBus;

public class NotificationBroadcast extends BroadcastReceiver {

/**
 * The only action this receiver reacts to; intents with other actions do nothing.
 */
private static final String TO_SERVICE = "to_service";
private static final String TAG = "广播";

/**
 * A public no-argument constructor lets the system create the receiver itself.
 */
public NotificationBroadcast() {}

@Override
public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(TO_SERVICE)) {
        String id = intent.getStringExtra("status");
        switch (id) {
        // The four cases differ only in whether logging runs before or after posting; each passes
        // the raw status string on unchanged.
        case "play":
        Log.d(TAG, "onReceive: id:" + id);
        EventBus.getDefault().post(new NotificationEvent(id));
        break;
        case "pause":
        Log.d(TAG, "onReceive: id:" + id);
        EventBus.getDefault().post(new NotificationEvent(id));
        break;
        case "pre":
        EventBus.getDefault().post(new NotificationEvent(id));
        Log.d(TAG, "onReceive: id:" + id);
        break;
        case "next":
        EventBus.getDefault().post(new NotificationEvent(id));
        Log.d(TAG, "onReceive: id:" + id);
        break;
        // Unknown status values fall here and post no event.
        default:
        break;
        }
        }
}
}
