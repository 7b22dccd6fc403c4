/*
 * Drives the SMS-code login on LoginActivity against a BackendStub started fresh before each test
 * and stopped after. The test asks for a code, passes the captcha and reads the sent code from the
 * stub's store. It submits a wrong code, then the right one. Finally it opens the screen again to
 * check how the last-used login marker is drawn.
 */
package com.renteren.adq.account;

import static com.renteren.adq.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.renteren.adq.R;
import com.renteren.adq.mvp.ui.activity.LoginActivity;
import com.renteren.adq.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendStub;

/** Log in by SMS code (the login screen then marks no other way as used last), as LoginActivity is opened from the screens a signed-out user taps (no extras). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * The test expects this phone to belong to user 1001, the uid it asserts after signing in.
     */
    private static final String PHONE = "13800000001";
    private BackendStub backend;

    @Before
    public void start() throws Exception {
        backend = new BackendStub();
        backend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void aWrongCodeIsRefusedAndTheSentCodeSignsIn() {
        // The user logged in by QQ last time.
        SPUtils.put(RuntimeEnvironment.getApplication(), "lastLoginType", "1");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.code_phone_num)).setText(PHONE);
        activity.findViewById(R.id.code_send_tv).performClick();
        FrameLayout captcha = activity.findViewById(R.id.container);
        // The last child in the captcha container is tapped to pass it; the code is read from the
        // store only after this.
        captcha.getChildAt(captcha.getChildCount() - 1).performClick();
        // The code is sent on another thread, so the test polls the store until a code for the
        // phone exists.
        waitFor(() -> backend.store().lastCode(PHONE) != null);
        String code = backend.store().lastCode(PHONE);
        assertNotNull(code);

        activity.findViewById(R.id.agree_cb).performClick();
        ((EditText) activity.findViewById(R.id.code_num)).setText(code.equals("0000") ? "1111" : "0000");
        // The code typed just above differs from the sent one: "1111" if the sent code is "0000",
        // else "0000". This first submit is therefore always wrong.
        activity.findViewById(R.id.login_btn).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // Any toast counts as the refusal; the uid still reads the default 0, so no account was
        // stored.
        assertEquals(0, (int) (Integer) SPUtils.get(activity, "uid", 0));

        ((EditText) activity.findViewById(R.id.code_num)).setText(code);
        activity.findViewById(R.id.login_btn).performClick();
        waitFor(() -> (Integer) SPUtils.get(activity, "uid", 0) == 1001);
        assertEquals(1001, (int) (Integer) SPUtils.get(activity, "uid", 0));
        assertTrue(((String) SPUtils.get(activity, "newToken", "")).length() > 0);

        // The login screen no longer marks QQ as the way used last.
        waitFor(activity::isFinishing);
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.last_qq_login_img).getVisibility());
    }
}
