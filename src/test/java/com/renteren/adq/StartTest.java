/*
 * Drives a first launch through the real activities under Robolectric, with a local BackendStub
 * answering the app's requests. Each step waits on the main looper through Steps.waitFor, because
 * replies arrive on other threads. The privacy dialog comes first, then the permission requests,
 * which must be answered in the order WelcomeActivity makes them. The intent WelcomeActivity
 * records is then used to build MainActivity by hand, whose tabs are checked, captured and
 * switched.
 */
package com.renteren.adq;

import static com.renteren.adq.Steps.fragment;
import static com.renteren.adq.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;

import com.renteren.adq.base.App;
import com.renteren.adq.customview.dialog.agreement.PrivacyAgreementDialog;
import com.renteren.adq.mvp.ui.activity.MainActivity;
import com.renteren.adq.mvp.ui.activity.welcome.WelcomeActivity;
import com.renteren.adq.mvp.ui.fragment.MeFragment;
import com.renteren.adq.mvp.ui.fragment.ReadingFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubs.server.BackendStub;

/**
 * The start, as a new user meets it: the launcher opens WelcomeActivity against the backend
 * stand-in, the user agrees to the privacy agreement and answers the two permission requests, and
 * the app goes on to MainActivity with its tabs. A screenshot of the screen reached is saved as
 * target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        // Each test gets a new stub that is started here and stopped in stopBackend, so no state
        // leaks between tests.
        backend = new BackendStub();
        backend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void firstLaunchAgreesAndOpensTheTabs() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();

        // The dialog appears only after the welcome screen's requests are answered, so the test
        // polls for it rather than checking once.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PrivacyAgreementDialog);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        agreement.findViewById(R.id.agree_rl).performClick();
        // Idling runs the dismissal and whatever the click posted, so isShowing is false before
        // the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(agreement.isShowing());

        // answerPermission checks the last request made, so READ_PHONE_STATE has to be answered
        // before the storage request can appear.
        answerPermission(welcome, Manifest.permission.READ_PHONE_STATE);
        answerPermission(welcome, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertFalse(welcome.findViewById(R.id.permission_introduce_tv).isShown());

        // Robolectric only records started activities and never launches them, so the recorded
        // intent is taken and built by hand below.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The tabs are built when showSoundPage answers; the start-up ad ends within its seconds.
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null);
        // Advances the looper clock by six seconds so that timed callbacks such as the ad
        // countdown run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.GONE, main.findViewById(R.id.welcome_rl).getVisibility());

        RadioGroup tabs = main.findViewById(R.id.tabs_rg);
        // Reading is the tab checked at start, so its fragment is visible and MeFragment is
        // hidden.
        assertEquals(R.id.main_reading_rb, tabs.getCheckedRadioButtonId());
        assertFalse(fragment(main, ReadingFragment.class).isHidden());
        assertTrue(fragment(main, MeFragment.class).isHidden());
        screenshot(main, new File("target/screenshots/start.png"));

        // Clicking the radio button swaps which fragment is hidden once the posted work runs.
        main.findViewById(R.id.main_me_rb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment(main, MeFragment.class).isHidden());
        assertTrue(fragment(main, ReadingFragment.class).isHidden());
        // The 我的 tab of a new user: signed out, and its refresh layout holds the tab's content.
        View me = fragment(main, MeFragment.class).getView();
        assertTrue(Steps.shows(me, "未登录"));
        assertFalse(Steps.showsPart(me, "SmartRefreshLayout"));
    }

    /** Answers WelcomeActivity's permission request as the system dialog would, granting it. */
    private static void answerPermission(Activity activity, String permission) {
        // Only the first requested permission is checked, so each request is expected to ask for a
        // single permission.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(permission, request.requestedPermissions[0]);
        // Granting first means a checkSelfPermission made inside the callback agrees with the
        // GRANTED result passed in.
        shadowOf(activity.getApplication()).grantPermissions(permission);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void screenshot(Activity activity, File out) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // 720 by 1280 pixels matches the configured 360dp by 640dp screen at xhdpi, where 1dp is
        // 2px.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // mkdirs creates target/screenshots on the first run; FileOutputStream would fail if the
        // folder were missing.
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // compress returns false when the PNG cannot be written, which fails the test instead
            // of leaving a broken file.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos));
        }
    }
}
