/*
 * Drives the settings screen against a local BackendStub, with user 1001 signed in before each
 * test and the stub stopped after it. Each test clicks views on SetActivity, confirms the
 * resulting dialogs through ShadowDialog, and follows started screens with Steps.next. Outcomes
 * are read from shared preferences and on-screen text, from the cache directory and toasts, and
 * from the stub's Store user record. Store fields change only after a backend round trip, so they
 * are checked inside waitFor.
 */
package com.renteren.adq.me;

import static com.renteren.adq.Steps.next;
import static com.renteren.adq.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.mvp.ui.activity.MainActivity;
import com.renteren.adq.mvp.ui.activity.set.YhxyActvitiy;
import com.renteren.adq.mvp.ui.activity.me.YsxyActivity;
import com.renteren.adq.mvp.ui.activity.me.SetActivity;
import com.renteren.adq.mvp.ui.activity.set.ZhzxActivity;
import com.renteren.adq.mvp.ui.fragment.MeFragment;
import com.renteren.adq.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubs.server.BackendStub;
import stubs.server.Store;

/** The settings screen, as MeFragment's settings entry opens it (type "normal"). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private BackendStub backend;
    /**
     * Store record of the signed-in user, looked up only after signIn; the cancellation test reads
     * its cancelling flag to see what the server recorded.
     */
    private Store.User user;

    @Before
    public void start() throws Exception {
        backend = new BackendStub();
        backend.start();
        Steps.signIn(backend, 1001);
        user = backend.store().user(1001);
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Opens SetActivity directly with the same type extra that MeFragment's settings entry passes,
     * and runs it through setup so its views can take clicks.
     */
    private static SetActivity settings() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetActivity.class).putExtra("type", "normal");
        return Robolectric.buildActivity(SetActivity.class, intent).setup().get();
    }

    @Test
    public void theAgreementsOpenAndSigningOutLeavesMeLoggedOut() {
        MainActivity main = Steps.main();
        MeFragment me = Steps.fragment(main, MeFragment.class);
        // Waits for the user's name on the Me tab so that the settings tap happens on a loaded
        // profile.
        waitFor(() -> Steps.shows(me.getView(), user.name));
        me.getView().findViewById(R.id.me_set_ll).performClick();
        SetActivity set = next(main, SetActivity.class);
        set.findViewById(R.id.yhxy_rl).performClick();
        next(set, YhxyActvitiy.class);
        // Each agreement row opens its own screen while SetActivity stays in place, so both rows
        // are clicked on the same instance.
        set.findViewById(R.id.ysxy_rl).performClick();
        next(set, YsxyActivity.class);

        set.findViewById(R.id.sign_out_rl).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.save_rl).performClick();
        // The key's default is also 0, so this passes whether uid was reset to 0 or removed.
        assertEquals(0, (int) (Integer) SPUtils.get(set, "uid", 0));
        assertEquals("登录", ((TextView) set.findViewById(R.id.sign_out_tv)).getText().toString());
        // The Me fragment created at the start of the test must itself switch to 未登录.
        waitFor(() -> Steps.shows(me.getView(), "未登录"));
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.tmp");
        assertTrue(cached.createNewFile());
        SetActivity set = settings();
        set.findViewById(R.id.qlhc_rl).performClick();
        // Two dialogs come in turn: the first offers clearing the cache, and the second asks for
        // confirmation.
        ShadowDialog.getLatestDialog().findViewById(R.id.clear_cathe_rl).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.save_rl).performClick();
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
        assertTrue(set.isFinishing());
    }

    @Test
    public void cancellationIsAppliedForAndThenWithdrawn() {
        SetActivity set = settings();
        set.findViewById(R.id.zhzx_rl).performClick();
        // The cancellation row first asks the backend, so the confirm dialog and its save_tv
        // appear only later.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.save_tv) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.save_tv).performClick();
        ZhzxActivity apply = next(set, ZhzxActivity.class);
        apply.findViewById(R.id.zx_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.save_tv).performClick();
        waitFor(() -> user.cancelling);

        // Asked again, the server says a cancellation is under way: the screen opens to withdraw it.
        set.findViewById(R.id.zhzx_rl).performClick();
        // The second screen is started only once the status comes back, so the test waits for the
        // start before taking it.
        waitFor(() -> shadowOf(set).peekNextStartedActivity() != null);
        ZhzxActivity withdraw = next(set, ZhzxActivity.class);
        // An isCancellation of 1 opens ZhzxActivity in withdrawal mode, where the same zx_btn
        // takes the request back.
        assertEquals(1, withdraw.getIntent().getIntExtra("isCancellation", 0));
        withdraw.findViewById(R.id.zx_btn).performClick();
        waitFor(() -> !user.cancelling);
    }
}
