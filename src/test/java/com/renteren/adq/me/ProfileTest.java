/*
 * Tests the profile screen and the phone, password and account-binding screens it opens, against a
 * local backend stub signed in as user 1001. Each test first waits, through the profile helper,
 * until the user info has reached the screen. It then drives the screens by clicks and typed text,
 * and passes the captcha and reads the sent code through sendCode. Outcomes are checked on the
 * live store record of user 1001, and often also on what the still-open profile shows. Some tests
 * change that record before the profile loads, to set up the case they need.
 */
package com.renteren.adq.me;

import static com.renteren.adq.Steps.next;
import static com.renteren.adq.Steps.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.account.ThirdPartyLoginTest;
import com.renteren.adq.mvp.ui.activity.me.BindPhoneActivity;
import com.renteren.adq.mvp.ui.activity.me.ChangePhoneActivity;
import com.renteren.adq.mvp.ui.activity.me.ChangePsActivity;
import com.renteren.adq.mvp.ui.activity.me.PsChangePhoneActivity;
import com.renteren.adq.mvp.ui.activity.me.SetUserInfoActivity;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.wxapi.WXEntryActivity;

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
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import stubs.server.BackendStub;
import stubs.server.Store;

/** The profile screen as MeFragment's head image opens it, and the phone and password screens it leads to. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * The phone the signed-in user is expected to have; the profile helper waits until the screen
     * shows it.
     */
    private static final String PHONE = "13800000001";
    /**
     * A fresh stub per test, started in the setup method and stopped in the teardown method.
     */
    private BackendStub backend;
    /**
     * The live store record of user 1001. Tests change it before a screen loads and read it after
     * actions, so what the stub saves is checked directly.
     */
    private Store.User user;

    @Before
    public void start() throws Exception {
        backend = new BackendStub();
        backend.start();
        Steps.signIn(backend, 1001);
        // Taken after sign-in, so it is the same record the backend answers and updates.
        user = backend.store().user(1001);
    }

    @After
    public void stop() {
        backend.stop();
    }

    private SetUserInfoActivity profile() {
        // Uses the number the user normally has; a test that clears the phone passes the text it
        // expects instead.
        return profile(PHONE);
    }

    /** The profile once its user info has arrived, known by the phone it shows. */
    private SetUserInfoActivity profile(String phone) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetUserInfoActivity.class)
                .putExtra("isAuthor", 0).putExtra("groupId", "0");
        SetUserInfoActivity profile = Robolectric.buildActivity(SetUserInfoActivity.class, intent).setup().get();
        // Both conditions are needed: with a cleared phone the expected text is "", which also
        // matches before the answer arrives, so only a non-empty register time shows that the info
        // has loaded.
        waitFor(() -> phone.equals(text(profile, R.id.phone_num_tv)) && !text(profile, R.id.register_time_tv).isEmpty());
        return profile;
    }

    @Test
    public void theNicknameAndTheAvatarAreSaved() throws Exception {
        SetUserInfoActivity profile = profile();
        // Granting storage up front lets the avatar change go ahead without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // May be null; the wait below only needs the avatar to differ from this value.
        String before = user.avatar;
        profile.findViewById(R.id.change_head_img_rl).performClick();
        // A small temporary file whose four bytes are later compared byte for byte with what the
        // backend serves.
        File png = File.createTempFile("head", ".png");
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G'};
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(picture);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        media.setMimeType("image/png");
        // What the gallery hands back once a picture is picked.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(List.of(media)));
        waitFor(() -> user.avatar != null && !user.avatar.equals(before));
        // the address the profile now answers serves the picture chosen
        try (InputStream in = new URL(user.avatar).openStream()) {
            assertArrayEquals(picture, in.readAllBytes());
        }

        ((EditText) profile.findViewById(R.id.name_edit)).setText("晚风");
        profile.findViewById(R.id.save_change_rl).performClick();
        // Saving finishes the screen only after the backend has accepted the new name, and the
        // store then holds it.
        waitFor(profile::isFinishing);
        assertEquals("晚风", user.name);
    }

    @Test
    public void thePhoneIsChangedOnceTheOldNumberIsProven() {
        SetUserInfoActivity profile = profile();
        profile.findViewById(R.id.phone_rl).performClick();
        ChangePhoneActivity check = next(profile, ChangePhoneActivity.class);
        // sendCode returns the latest code sent to the old number, and typing it proves that the
        // number is the user's.
        String oldCode = sendCode(check, PHONE);
        ((EditText) check.findViewById(R.id.code_edit)).setText(oldCode);
        check.findViewById(R.id.next_rl).performClick();
        waitFor(check::isFinishing);

        // The bind screen is started by the check screen, so it is taken from that screen's queue
        // rather than from the profile's.
        BindPhoneActivity bind = next(check, BindPhoneActivity.class);
        String newPhone = "13800000099";
        ((EditText) bind.findViewById(R.id.phone_edit)).setText(newPhone);
        String code = sendCode(bind, newPhone);
        ((EditText) bind.findViewById(R.id.code_edit)).setText(code);
        bind.findViewById(R.id.save_rl).performClick();
        waitFor(bind::isFinishing);
        assertEquals(newPhone, user.phone);
        // The profile is still open and shows the new number without being rebuilt.
        assertEquals(newPhone, text(profile, R.id.phone_num_tv));
    }

    @Test
    public void aWrongOldPasswordIsRefusedAndTheRightOneChangesIt() {
        SetUserInfoActivity profile = profile();
        profile.findViewById(R.id.ps_rl).performClick();
        ChangePsActivity ps = next(profile, ChangePsActivity.class);
        ps.findViewById(R.id.switch_tv).performClick();
        ((EditText) ps.findViewById(R.id.old_ps_edit)).setText("wrong00");
        ((EditText) ps.findViewById(R.id.new_ps_edit)).setText("newpass1");
        ((EditText) ps.findViewById(R.id.sure_ps_edit)).setText("newpass1");
        ps.findViewById(R.id.save_rl).performClick();
        // The refusal comes as a toast, and the stored password stays at the seed value.
        waitFor(() -> "原密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The seed password, which the second attempt uses.
        assertEquals("reader123", user.password);

        ((EditText) ps.findViewById(R.id.old_ps_edit)).setText("reader123");
        ps.findViewById(R.id.save_rl).performClick();
        waitFor(ps::isFinishing);
        assertEquals("newpass1", user.password);
    }

    @Test
    public void withoutAPhoneTheLastAccountIsUnboundOnlyAfterASecondConfirmation() {
        // Clearing the phone and binding only the qq account makes it the last way to sign in,
        // which the profile turns into a second prompt.
        user.phone = null;
        user.binds.put("qq", "qq-open-1");
        // The profile now shows an empty phone, so the register time alone tells that the info has
        // loaded.
        SetUserInfoActivity profile = profile("");
        waitFor(() -> "书友小林".equals(text(profile, R.id.qq_tv)));
        profile.findViewById(R.id.qq_rl).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.save_rl).performClick();
        // The same dialog is reused for the second prompt, so after the first confirm it must
        // still be showing with the new text while the bind stays in the store.
        waitFor(() -> confirm.isShowing() && text(confirm, R.id.content_tv).startsWith("您未绑定手机号"));
        assertTrue(user.binds.containsKey("qq"));

        // cancelled, the next unbind asks both times again
        confirm.findViewById(R.id.cancel_rl).performClick();
        profile.findViewById(R.id.qq_rl).performClick();
        confirm.findViewById(R.id.save_rl).performClick();
        waitFor(() -> confirm.isShowing() && text(confirm, R.id.content_tv).startsWith("您未绑定手机号"));
        assertTrue(user.binds.containsKey("qq"));

        // Confirming the second prompt is what removes the bind.
        confirm.findViewById(R.id.save_rl).performClick();
        waitFor(() -> !user.binds.containsKey("qq"));
        // The label goes back to the unbound text once the answer is in.
        waitFor(() -> "绑定后可使用QQ登录".equals(text(profile, R.id.qq_tv)));
    }

    @Test
    public void changingThePhoneByPasswordNeedsTheRightPassword() {
        SetUserInfoActivity profile = profile();
        profile.findViewById(R.id.phone_rl).performClick();
        ChangePhoneActivity check = next(profile, ChangePhoneActivity.class);
        check.findViewById(R.id.ps_change_tv).performClick();
        PsChangePhoneActivity change = next(check, PsChangePhoneActivity.class);
        String newPhone = "13800000088";
        ((EditText) change.findViewById(R.id.new_phone_edit)).setText(newPhone);
        ((EditText) change.findViewById(R.id.code_edit)).setText(sendCode(change, newPhone));
        ((EditText) change.findViewById(R.id.ps_edit)).setText("night456");
        change.findViewById(R.id.save_rl).performClick();
        waitFor(() -> "密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(PHONE, user.phone);

        ((EditText) change.findViewById(R.id.ps_edit)).setText("reader123");
        change.findViewById(R.id.save_rl).performClick();
        waitFor(change::isFinishing);
        assertEquals(newPhone, user.phone);
        assertEquals(newPhone, text(profile, R.id.phone_num_tv));
    }

    @Test
    public void weChatIsBoundToTheSignedInAccount() {
        SetUserInfoActivity profile = profile();
        assertEquals("绑定后可使用微信登录", text(profile, R.id.wx_tv));
        profile.findViewById(R.id.wx_rl).performClick();
        // The helper plays the answer of the wx sign-in with the given code and returns the entry
        // screen that receives it.
        WXEntryActivity entry = ThirdPartyLoginTest.weChatAnswers(profile, "wx-code-1001");
        waitFor(() -> entry.isFinishing() && user.binds.containsKey("wx"));
        waitFor(() -> text(profile, R.id.wx_tv).startsWith("微信用户"));
        // The stored uid stays 1001, so binding joins the wx account to the signed-in user instead
        // of signing in as another one.
        assertEquals(1001, (int) (Integer) SPUtils.get(profile, "uid", 0));
    }

    /** Taps send, passes the captcha, and returns the code the backend sent to the number. */
    private String sendCode(Activity screen, String phone) {
        // The code last sent to this number, possibly null; the wait below needs a different,
        // non-null one.
        String before = backend.store().lastCode(phone);
        screen.findViewById(R.id.send_code_tv).performClick();
        FrameLayout captcha = screen.findViewById(R.id.container);
        // Taps the newest child of the container, where the captcha view is expected to be.
        captcha.getChildAt(captcha.getChildCount() - 1).performClick();
        waitFor(() -> backend.store().lastCode(phone) != null && !backend.store().lastCode(phone).equals(before));
        // Idling runs the main-thread updates that follow the send, so the button state below is
        // current.
        shadowOf(Looper.getMainLooper()).idle();
        // The send button must be disabled right after a send.
        assertFalse(screen.findViewById(R.id.send_code_tv).isClickable());
        return backend.store().lastCode(phone);
    }

    /**
     * Throws if the id is missing or its view is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Like the activity version, but it looks the view up in a dialog's own layout.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
