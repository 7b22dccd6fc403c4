/*
 * Drives third-party login through two routes. QQ answers come from a fake QQ activity registered
 * in the package manager, with a result handed back to LoginActivity; WeChat answers are sent as
 * SDK messages that start WXEntryActivity. New accounts go on to QQBindPhoneActivity, where a
 * phone is bound through the captcha and an SMS code before both screens finish. A QQ account
 * without a phone is instead asked for one in a dialog on MainActivity's Me tab. The store is read
 * for sent codes, binds and phones.
 */
package com.renteren.adq.account;

import static com.renteren.adq.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.mvp.ui.activity.LoginActivity;
import com.renteren.adq.mvp.ui.activity.MainActivity;
import com.renteren.adq.mvp.ui.activity.login.QQBindPhoneActivity;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.Tencent;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubs.server.BackendStub;
import stubs.server.Store;

/**
 * Logging in through QQ (the stand-in answers only through a QQ app that the test installs
 * and answers as) or WeChat (the test answers as the WeChat app would), on to QQBindPhoneActivity
 * for an account with no phone, and BindPhoneDialog on the Me page for a signed-in account that
 * has none.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {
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
    public void aNewQqAccountBindsAPhoneAndSignsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.agree_cb).performClick();
        // Registers the fake QQ app, taps the QQ button and hands back a successful answer for
        // this openid.
        qqAnswers(login, "qq-open-77");
        // An unknown openid makes the screen start another activity, which the next line checks is
        // the bind screen.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        QQBindPhoneActivity bind = Steps.next(login, QQBindPhoneActivity.class);
        String phone = "13700000077";
        ((EditText) bind.findViewById(R.id.phone_edit)).setText(phone);
        // Taps the send button and the captcha, then waits until the stub has a code for this
        // phone.
        sendCodeThroughCaptcha(bind, R.id.send_code_tv, phone);
        ((EditText) bind.findViewById(R.id.code_edit)).setText(backend.store().lastCode(phone));
        bind.findViewById(R.id.save_rl).performClick();
        // Saving the bind closes the bind screen and the login screen behind it.
        waitFor(() -> bind.isFinishing() && login.isFinishing());

        Store.User user = backend.store().userByPhone(phone);
        // The new account, found by its phone, carries the QQ openid under the key "qq", and its
        // uid is the one saved locally.
        assertEquals("qq-open-77", user.binds.get("qq"));
        assertEquals(user.uid, (int) (Integer) SPUtils.get(login, "uid", 0));
    }

    @Test
    public void aQqAccountWithoutPhoneIsAskedForOneOnTheMePage() {
        // User 3001 is given a QQ bind so that the login below lands on that account.
        backend.store().user(3001).binds.put("qq", "qq-open-3001");
        // Unlike Steps.main, this intent has no flags; the controller is kept so MainActivity's
        // lifecycle can be driven by hand.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.main_me_rb).performClick();
        waitFor(() -> main.findViewById(R.id.me_login_rl).isShown());
        main.findViewById(R.id.me_login_rl).performClick();
        LoginActivity login = Steps.next(main, LoginActivity.class);
        // MainActivity is paused and stopped, as it would be behind the login screen.
        controller.pause().stop();
        login.findViewById(R.id.agree_cb).performClick();
        qqAnswers(login, "qq-open-3001");
        waitFor(login::isFinishing);
        assertEquals(3001, (int) (Integer) SPUtils.get(login, "uid", 0));

        // Brings MainActivity back to the front; the test then waits for a dialog to show and
        // fills it in.
        controller.restart().start().resume();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        String phone = "13700003001";
        ((EditText) dialog.findViewById(R.id.phone_edt)).setText(phone);
        dialog.findViewById(R.id.code_rl).performClick();
        FrameLayout captcha = dialog.findViewById(R.id.container);
        captcha.getChildAt(captcha.getChildCount() - 1).performClick();
        waitFor(() -> backend.store().lastCode(phone) != null);
        ((EditText) dialog.findViewById(R.id.code_edt)).setText(backend.store().lastCode(phone));
        dialog.findViewById(R.id.save_rl).performClick();
        waitFor(() -> phone.equals(backend.store().user(3001).phone));
    }

    @Test
    public void aNewWeChatAccountBindsAPhoneAndSignsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.agree_cb).performClick();
        login.findViewById(R.id.wx_login).performClick();
        // With no WeChat app known to the package manager, the tap shows this toast and no uid is
        // stored.
        assertEquals("微信未安装", ShadowToast.getTextOfLatestToast());
        assertEquals(0, (int) (Integer) SPUtils.get(login, "uid", 0));

        WXEntryActivity entry = weChatAnswers(login, "wx-code-88");
        waitFor(entry::isFinishing);

        QQBindPhoneActivity bind = Steps.next(entry, QQBindPhoneActivity.class);
        // The openid the entry screen got for the code comes as an extra; it is later compared
        // with the "wx" bind in the store.
        String openId = bind.getIntent().getStringExtra("WXOpenId");
        String phone = "13700000088";
        ((EditText) bind.findViewById(R.id.phone_edit)).setText(phone);
        sendCodeThroughCaptcha(bind, R.id.send_code_tv, phone);
        ((EditText) bind.findViewById(R.id.code_edit)).setText(backend.store().lastCode(phone));
        bind.findViewById(R.id.save_rl).performClick();
        waitFor(() -> bind.isFinishing() && login.isFinishing());

        Store.User user = backend.store().userByPhone(phone);
        assertEquals(openId, user.binds.get("wx"));
        assertEquals(user.uid, (int) (Integer) SPUtils.get(login, "uid", 0));
    }

    @Test
    public void aKnownWeChatAccountSignsInWithoutBindingAPhone() throws Exception {
        String code = "wx-code-1001";
        // Binding 1001 to the openid that the OAuth host gives for this code makes the account
        // known before login.
        backend.store().user(1001).binds.put("wx", weChatOpenId(code));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.agree_cb).performClick();
        login.findViewById(R.id.wx_login).performClick();
        WXEntryActivity entry = weChatAnswers(login, code);
        waitFor(() -> entry.isFinishing() && login.isFinishing());

        // Nothing further was started from the entry screen, so no bind screen came up.
        assertNull(shadowOf(entry).getNextStartedActivity());
        assertEquals(1001, (int) (Integer) SPUtils.get(login, "uid", 0));
    }

    /**
     * WeChat's answer to the SendAuth request that the screen sent: a SendAuth.Resp with this code,
     * sent to <package>.wxapi.WXEntryActivity as the SDK does. Returns the WXEntryActivity it starts.
     */
    public static WXEntryActivity weChatAnswers(Activity screen, String code) {
        // Each call removes one recorded intent, so the loop empties the queue and Steps.next
        // below sees only what follows this answer.
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // what the screen asked so far
        }
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // The extras carry the response fields from toBundle plus the token key; the args name
        // this app's package and the send-response content.
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = screen.getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = extras;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        return Steps.next(screen, WXEntryActivity.class);
    }

    /** The openid that WeChat's OAuth host gives for this code, asked as WXEntryActivity asks it. */
    private static String weChatOpenId(String code) throws Exception {
        // The base URL comes from the adq.baseUrl.wx system property, and getString throws if the
        // reply's JSON has no openid.
        URL url = new URL(System.getProperty("adq.baseUrl.wx") + "sns/oauth2/access_token?code=" + code);
        try (InputStream in = url.openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getString("openid");
        }
    }

    /** Installs a QQ app that answers the login request with this account, and taps the QQ button. */
    private static void qqAnswers(Activity login, String openId) {
        ComponentName qq = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.Login");
        // Registers an activity under QQ's package with a filter for Tencent.ACTION_LOGIN in the
        // default category, so the login intent resolves to it.
        shadowOf(login.getPackageManager()).addActivityIfNotPresent(qq);
        IntentFilter answers = new IntentFilter(Tencent.ACTION_LOGIN);
        answers.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(login.getPackageManager()).addIntentFilterForActivity(qq, answers);
        login.findViewById(R.id.qq_login).performClick();
        Intent asked = shadowOf(login).getNextStartedActivityForResult().intent;
        // Intents started for a result are taken in order until the QQ login one; anything before
        // it is skipped.
        while (!Tencent.ACTION_LOGIN.equals(asked.getAction())) { // the phone-state permission asked first
            asked = shadowOf(login).getNextStartedActivityForResult().intent;
        }
        // Also drains the plain started-activity queue, so later reads start from what comes after
        // QQ's answer.
        while (shadowOf(login).getNextStartedActivity() != null) {
            // what the screen asked so far: the permission and QQ
        }
        // The answer goes back as the result of the QQ login intent, with a JSON response holding
        // the openid, a token and an expiry.
        shadowOf(login).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra(Tencent.EXTRA_RESPONSE,
                "{\"openid\":\"" + openId + "\",\"access_token\":\"qq-token\",\"expires_in\":\"7776000\"}"));
    }

    /**
     * Needs the screen's captcha inside a FrameLayout with id container; its last child is the one
     * tapped.
     */
    private void sendCodeThroughCaptcha(Activity screen, int button, String phone) {
        screen.findViewById(button).performClick();
        FrameLayout captcha = screen.findViewById(R.id.container);
        captcha.getChildAt(captcha.getChildCount() - 1).performClick();
        waitFor(() -> backend.store().lastCode(phone) != null);
    }
}
