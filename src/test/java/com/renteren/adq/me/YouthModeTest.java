/*
 * Tests youth mode against a local BackendStub with user 1001 signed in. The first test turns the
 * mode on from SetActivity through QsnInfoActivity and the four-box password screen, then follows
 * the app into QsnMainActivity. It turns the mode off from the youth Me tab, first with a wrong
 * password and then with the right one. The Store user's qsnOn flag shows the server's view and
 * the saved qsnStatus preference shows the client's. The second test recreates the youth home and
 * checks which fragment is visible, and type is the shared helper for entering passwords.
 */
package com.renteren.adq.me;

import static com.renteren.adq.Steps.next;
import static com.renteren.adq.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.mvp.ui.activity.MainActivity;
import com.renteren.adq.mvp.ui.activity.QsnCancelActivity;
import com.renteren.adq.mvp.ui.activity.QsnOpenCancelActivity;
import com.renteren.adq.mvp.ui.activity.me.SetActivity;
import com.renteren.adq.mvp.ui.activity.qsn.QsnInfoActivity;
import com.renteren.adq.mvp.ui.activity.qsn.QsnMainActivity;
import com.renteren.adq.mvp.ui.fragment.qsn.QsnMeFragment;
import com.renteren.adq.mvp.ui.fragment.qsn.QsnReadingFragment;
import com.renteren.adq.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendStub;
import stubs.server.Store;

/** Youth mode, turned on from the settings and off again from its own Me tab. */
@RunWith(RobolectricTestRunner.class)
public class YouthModeTest {
    private BackendStub backend;
    /**
     * Store record of user 1001; its qsnOn flag is what the server holds for youth mode.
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
     * pass needs at least four characters, and only the first four are typed.
     */
    private static void type(QsnOpenCancelActivity screen, String pass) {
        int[] ids = {R.id.one_ps_edit, R.id.two_ps_edit, R.id.three_ps_edit, R.id.four_ps_edit};
        // A wrong password is erased first, as a user would: over old digits each box sends its own mix.
        for (int id : ids) ((EditText) screen.findViewById(id)).setText("");
        // One character goes into each box in order: 2468 puts 2, 4, 6 and 8 into boxes one to
        // four.
        for (int i = 0; i < 4; i++) {
            ((EditText) screen.findViewById(ids[i])).setText(pass.substring(i, i + 1));
        }
    }

    @Test
    public void turnedOnWithAPasswordAndOffWithTheSame() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetActivity.class).putExtra("type", "normal");
        SetActivity set = Robolectric.buildActivity(SetActivity.class, intent).setup().get();
        // Starts from the mode being off, as the status row reports it.
        waitFor(() -> "未开启".equals(((TextView) set.findViewById(R.id.qsnms_status_tv)).getText().toString()));
        set.findViewById(R.id.qsnms_rl).performClick();
        QsnInfoActivity info = next(set, QsnInfoActivity.class);
        info.findViewById(R.id.open_rl).performClick();
        QsnOpenCancelActivity open = next(info, QsnOpenCancelActivity.class);
        type(open, "2468");
        // The screen finishes once the password is accepted, and the settings row is then expected
        // to read 已开启.
        waitFor(open::isFinishing);
        assertTrue(user.qsnOn);
        assertEquals("已开启", ((TextView) set.findViewById(R.id.qsnms_status_tv)).getText().toString());

        // Leaving the settings, the app goes on in youth mode.
        set.onBackPressed();
        QsnMainActivity qsn = next(set, QsnMainActivity.class);
        QsnReadingFragment reading = Steps.fragment(qsn, QsnReadingFragment.class);
        waitFor(() -> Steps.shows(reading.getView(), "城南小馆"));
        // The youth list is a narrower set: 城南小馆 shows and 星河夜航 does not.
        assertFalse(Steps.shows(reading.getView(), "星河夜航"));
        QsnMeFragment me = Steps.fragment(qsn, QsnMeFragment.class);
        me.getView().findViewById(R.id.me_name_tv).performClick();
        QsnCancelActivity cancel = next(qsn, QsnCancelActivity.class);
        cancel.findViewById(R.id.qsnms_cancel_rl).performClick();
        QsnOpenCancelActivity close = next(cancel, QsnOpenCancelActivity.class);
        assertEquals("退出青少年模式", ((TextView) close.findViewById(R.id.two_title_tv)).getText().toString());

        // A wrong password leaves the mode on and keeps the screen open, with a 密码错误 toast.
        type(close, "1357");
        waitFor(() -> "密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(user.qsnOn);
        assertFalse(close.isFinishing());

        type(close, "2468");
        waitFor(close::isFinishing);
        assertFalse(user.qsnOn);
        // The app starts over at its main screen, which learns that youth mode is off.
        MainActivity main = next(close, MainActivity.class);
        // The preference key carries the uid, and its default of 1 makes the wait pass only after
        // 0 has been written.
        waitFor(() -> (Integer) SPUtils.get(main, "qsnStatus1001", 1) == 0);
        assertFalse(main.isFinishing());
    }

    @Test
    public void aRecreatedYouthHomeShowsOnlyTheChosenTab() {
        ActivityController<QsnMainActivity> home = Robolectric.buildActivity(QsnMainActivity.class).setup();
        home.recreate(); // as after a change of display settings
        QsnMainActivity qsn = home.get();
        qsn.findViewById(R.id.main_me_rb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : qsn.getSupportFragmentManager().getFragments()) {
            // Each fragment's class name is the failure message; only QsnMeFragment, the Me tab
            // just chosen, may be visible.
            assertEquals(f.getClass().getSimpleName(), f instanceof QsnMeFragment, f.isVisible());
        }
    }
}
