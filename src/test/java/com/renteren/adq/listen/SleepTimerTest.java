/*
 * Checks the audio player's sleep timer, from the pick in its dialog to the app ending. start
 * signs in reader 1001 and binds ListenBookService through the shadow application. The test reads
 * the scheduled alarm from ShadowAlarmManager, fires it, then builds and starts by hand the
 * service the alarm started, because Robolectric only records started services. stop takes the
 * kept screen through the rest of its lifecycle and clears StarrySky's player, which belongs to
 * the whole process.
 */
package com.renteren.adq.listen;

import static com.renteren.adq.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import com.lzx.starrysky.StarrySky;
import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.mvp.ui.activity.ListenBookDetailsActivity;
import com.renteren.adq.service.CloseAppService;
import com.renteren.adq.service.ListenBookService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import stubs.server.BackendStub;

/**
 * The audio player's sleep timer: "20分钟" picked on the player's timer sets an alarm for twenty
 * minutes on, and when it goes off CloseAppService stops the playback service and ends the app.
 */
@RunWith(RobolectricTestRunner.class)
public class SleepTimerTest {
    private BackendStub backend;
    /**
     * The controller is kept, not just the activity, so stop can drive the screen through pause,
     * stop and destroy; it stays null if no test built a screen.
     */
    private ActivityController<ListenBookDetailsActivity> screen;

    @Before
    public void start() throws Exception {
        backend = new BackendStub();
        backend.start();
        Steps.signIn(backend, 1001);
        // The host binds the screen to the running playback service.
        Application app = RuntimeEnvironment.getApplication();
        ListenBookService player = Robolectric.buildService(ListenBookService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ListenBookService.class),
                player.onBind(new Intent(app, ListenBookService.class)));
    }

    @After
    public void stop() throws Exception {
        if (screen != null) screen.pause().stop().destroy();
        // StarrySky's player is one per process; each test's service starts with a new one.
        java.lang.reflect.Field player = StarrySky.class.getDeclaredField("control");
        player.setAccessible(true);
        player.set(null, null);
        backend.stop();
    }

    @Test
    public void pickedTimeClosesTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, ListenBookDetailsActivity.class).putExtra("soundId", "201");
        screen = Robolectric.buildActivity(ListenBookDetailsActivity.class, intent).setup();
        ListenBookDetailsActivity details = screen.get();

        details.findViewById(R.id.listen_ds_img).performClick();
        // Idling lets the timer dialog show before its confirm button is looked up by text.
        shadowOf(Looper.getMainLooper()).idle();
        // now is read before confirming, so the alarm's trigger time minus now is slightly over
        // twenty minutes; the 5000 ms delta allows for that gap.
        long now = System.currentTimeMillis();
        Steps.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // 20 * 60 * 1000 = 1 200 000 ms, which is twenty minutes.
        assertEquals(20 * 60 * 1000, alarm.getTriggerAtMs() - now, 5000);
        // Earlier starts are cleared, so the next started service is the one the alarm's
        // PendingIntent starts.
        shadowOf(app).clearStartedServices();
        alarms.fireAlarm(alarm);
        Intent timeout = shadowOf(app).getNextStartedService();
        assertEquals(CloseAppService.class.getName(), timeout.getComponent().getClassName());

        // The service is built from the recorded intent and given start flags 0 and start id 1,
        // since Robolectric never runs a started service by itself.
        Robolectric.buildService(CloseAppService.class, timeout).create().startCommand(0, 1);
        assertEquals(ListenBookService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // ShadowProcess records a kill of this process instead of carrying it out, so the test can
        // assert that it happened.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
