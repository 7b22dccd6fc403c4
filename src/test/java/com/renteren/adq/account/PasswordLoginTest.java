/*
 * Covers password login on LoginActivity and the reset done in ForgetPsActivity, each test run
 * against a new BackendStub. The first test fails a login with a wrong password and resets the
 * password through the captcha and an SMS code. It then checks that the store holds the new
 * password and signs in again from the same login screen. The second test checks that two
 * mismatched new passwords are stopped on the reset screen.
 */
package com.renteren.adq.account;

import static com.renteren.adq.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.mvp.ui.activity.LoginActivity;
import com.renteren.adq.mvp.ui.activity.login.ForgetPsActivity;
import com.renteren.adq.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendStub;

/** Log in by password, and reset the password with ForgetPsActivity, opened from LoginActivity's "forgot" link. */
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginTest {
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
    public void aWrongPasswordIsRefusedAndAResetPasswordSignsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switches the screen to its password form before the agreement box is ticked and the
        // phone and password are filled in.
        login.findViewById(R.id.ps_login_tv).performClick();
        login.findViewById(R.id.agree_cb).performClick();
        ((EditText) login.findViewById(R.id.ps_phone_edit)).setText(PHONE);
        ((EditText) login.findViewById(R.id.ps_edit)).setText("not-my-password");
        assertTrue(((EditText) login.findViewById(R.id.ps_edit)).getTransformationMethod() instanceof PasswordTransformationMethod);
        login.findViewById(R.id.login_btn).performClick();
        // Waits for the latest toast to equal this exact text, not just for any toast, so a
        // different message would time out.
        waitFor(() -> "账号或密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, (int) (Integer) SPUtils.get(login, "uid", 0));

        login.findViewById(R.id.wj_ps).performClick();
        // Steps.next checks that the tap started ForgetPsActivity and builds that activity from
        // the recorded intent.
        ForgetPsActivity forget = Steps.next(login, ForgetPsActivity.class);
        ((EditText) forget.findViewById(R.id.phone_edt)).setText(PHONE);
        forget.findViewById(R.id.code_btn).performClick();
        FrameLayout captcha = forget.findViewById(R.id.container);
        // The last child of the captcha container is tapped, then the store is polled for the code
        // sent to the phone.
        captcha.getChildAt(captcha.getChildCount() - 1).performClick();
        waitFor(() -> backend.store().lastCode(PHONE) != null);
        ((EditText) forget.findViewById(R.id.code_edt)).setText(backend.store().lastCode(PHONE));
        EditText fresh = forget.findViewById(R.id.new_ps_edt);
        fresh.setText("fresh2024");
        ((EditText) forget.findViewById(R.id.sure_ps_edit)).setText("fresh2024");
        // hidden as typed; the eye shows it
        assertTrue(fresh.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(((EditText) forget.findViewById(R.id.sure_ps_edit)).getTransformationMethod() instanceof PasswordTransformationMethod);
        // The eye beside the new password unmasks that field only; the confirm field is not
        // checked again afterwards.
        forget.findViewById(R.id.see_new_ps_img).performClick();
        assertFalse(fresh.getTransformationMethod() instanceof PasswordTransformationMethod);
        forget.findViewById(R.id.save_btn).performClick();
        waitFor(forget::isFinishing);
        // User 1001 is the account with PHONE, so its stored password must now be the new one.
        assertEquals("fresh2024", backend.store().user(1001).password);

        ((EditText) login.findViewById(R.id.ps_edit)).setText("fresh2024");
        // The login screen still holds the phone and the ticked box from before; only the password
        // text was replaced.
        login.findViewById(R.id.login_btn).performClick();
        waitFor(login::isFinishing);
        assertEquals(1001, (int) (Integer) SPUtils.get(login, "uid", 0));
        assertTrue(((String) SPUtils.get(login, "newToken", "")).length() > 0);
    }

    @Test
    public void aResetWithTwoDifferentPasswordsIsStoppedOnTheScreen() {
        // The screen is opened directly, and the code 123456 is typed without one ever being
        // requested.
        ForgetPsActivity forget = Robolectric.buildActivity(ForgetPsActivity.class).setup().get();
        ((EditText) forget.findViewById(R.id.phone_edt)).setText(PHONE);
        ((EditText) forget.findViewById(R.id.code_edt)).setText("123456");
        ((EditText) forget.findViewById(R.id.new_ps_edt)).setText("fresh2024");
        ((EditText) forget.findViewById(R.id.sure_ps_edit)).setText("fresh2025");
        forget.findViewById(R.id.save_btn).performClick();
        // The mismatch is reported in the text under the confirm field, and the screen stays open.
        assertEquals("*2次密码不一致", ((TextView) forget.findViewById(R.id.sure_ps_tv)).getText().toString());
        assertFalse(forget.isFinishing());
    }
}
