package com.renteren.adq.account;

import static com.renteren.adq.Steps.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.mvp.ui.activity.LoginActivity;
import com.renteren.adq.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.BackendStub;

/** The login screen marks the way the user logged in last, which the Me page keeps from the profile. */
@RunWith(RobolectricTestRunner.class)
public class LastLoginTest {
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
    public void afterAnSmsLoginNoThirdPartyWayIsMarked() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.code_phone_num)).setText(PHONE);
        login.findViewById(R.id.code_send_tv).performClick();
        FrameLayout captcha = login.findViewById(R.id.container);
        captcha.getChildAt(captcha.getChildCount() - 1).performClick();
        waitFor(() -> backend.store().lastCode(PHONE) != null);
        login.findViewById(R.id.agree_cb).performClick();
        ((EditText) login.findViewById(R.id.code_num)).setText(backend.store().lastCode(PHONE));
        login.findViewById(R.id.login_btn).performClick();
        waitFor(login::isFinishing);

        Steps.main();
        waitFor(() -> !"".equals(SPUtils.get(login, "lastLoginType", "")));

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.last_qq_login_img).getVisibility());
    }
}
