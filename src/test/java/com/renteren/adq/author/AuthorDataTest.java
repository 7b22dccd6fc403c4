/*
 * Exercises the author toolbox against a backend stub signed in as user 2001, following two paths
 * through the screens it starts. The first test gets past the password check, with a wrong
 * password first and then the right one, to the author data. It then fills a contract application
 * (work from a dialog, outline from an editor, email) and checks that the stub stored it and the
 * signing history lists it. The second test opens a history row that asks for documents, passes
 * the same password check and lands on the documents form. Each test builds its own toolbox with
 * the author's phone number and isAuthor 1.
 */
package com.renteren.adq.author;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.mvp.ui.activity.AuthorInfoPsTestActivity;
import com.renteren.adq.mvp.ui.activity.AuthorToolBoxActivity;
import com.renteren.adq.mvp.ui.activity.SignAuthorInfoActivity;
import com.renteren.adq.mvp.ui.activity.SigningActivity;
import com.renteren.adq.mvp.ui.activity.SigningHistoryActivity;
import com.renteren.adq.mvp.ui.activity.WorksSettingEditActivity;
import com.renteren.adq.mvp.ui.activity.authortool.BczlActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendStub;
import stubs.server.Store;

/**
 * From the author toolbox (as MeFragment opens it) the author data sits behind the
 * password check, and the contract application goes to the server and is listed as the work's
 * contract; an application the editor
 * asked documents for opens the documents form from the signing history.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthorDataTest {
    /**
     * A fresh stub per test, started in setUp and stopped in tearDown, so the application stored
     * by the first test cannot show up in the second.
     */
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStub();
        backend.start();
        Steps.signIn(backend, 2001);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void passwordCheckOpensAuthorDataAndSigningIsApplied() {
        AuthorToolBoxActivity box = Robolectric.buildActivity(AuthorToolBoxActivity.class, new Intent()
                .putExtra("phoneNum", "13900000001").putExtra("isAuthor", 1)).setup().get();
        // The author data row is tapped repeatedly until some activity has been started;
        // peekNextStartedActivity only looks and leaves the intent for Steps.next to take
        // afterwards.
        Steps.waitFor(() -> {
            box.findViewById(R.id.zzzl_rl).performClick();
            return org.robolectric.Shadows.shadowOf(box).peekNextStartedActivity() != null;
        });
        AuthorInfoPsTestActivity check = Steps.next(box, AuthorInfoPsTestActivity.class);
        EditText password = check.findViewById(R.id.ps_edit);
        password.setText("wrong");
        // With the wrong password the screen must show the "密码错误" toast and stay open, so the
        // right password can then be tried on the same screen.
        check.findViewById(R.id.save_rl).performClick();
        Steps.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(check.isFinishing());
        password.setText("author789");
        check.findViewById(R.id.save_rl).performClick();
        // A correct password finishes the check screen, and the author data screen is taken as the
        // activity it started.
        Steps.waitFor(check::isFinishing);
        SignAuthorInfoActivity info = Steps.next(check, SignAuthorInfoActivity.class);
        Steps.waitFor(() -> "青衫客".equals(((TextView) info.findViewById(R.id.bm_tv)).getText().toString()));
        // The phone field shows the number passed to the toolbox, "13900000001".
        assertEquals("13900000001", ((TextView) info.findViewById(R.id.phone_tv)).getText().toString());

        // the contract application
        box.findViewById(R.id.sqqy_rl).performClick();
        SigningActivity signing = Steps.next(box, SigningActivity.class);
        // The work row is tapped until the work picker dialog is up, since it can only show once
        // the works have loaded; "确定" then picks "纸上灯火".
        Steps.waitFor(() -> {
            signing.findViewById(R.id.zp_rl).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        Steps.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("纸上灯火", ((TextView) signing.findViewById(R.id.zp_name_tv)).getText().toString());
        signing.findViewById(R.id.zpdg_rl).performClick();
        WorksSettingEditActivity outline = Steps.next(signing, WorksSettingEditActivity.class);
        ((EditText) outline.findViewById(R.id.novel_edit)).setText("印刷厂关门后，小满去了省城。");
        // Leaving the outline editor by its back button returns the typed outline to the signing
        // form; idling the main looper delivers that return before the form is checked.
        outline.findViewById(R.id.back_rl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the phone on file is filled in, so no SMS code is asked for
        Steps.waitFor(() -> "13900000001".equals(((EditText) signing.findViewById(R.id.phone_edt)).getText().toString()));
        // With the phone filled in from the record, the SMS code row stays hidden (GONE).
        assertEquals(View.GONE, signing.findViewById(R.id.yzm_rl).getVisibility());
        ((EditText) signing.findViewById(R.id.email_edt)).setText("qsk@example.com");
        signing.findViewById(R.id.tjsq_rl).performClick();
        // Submitting finishes the form once the stub has accepted the application.
        Steps.waitFor(signing::isFinishing);

        // The first stored application is the one just submitted: kind "sign" for work 105, the
        // work chosen in the dialog.
        Store.Application a = backend.store().applications.get(0);
        assertEquals("sign", a.kind);
        assertEquals(105, a.bookId);
        // the records list the application (签作品, as the form had it) as the work's contract
        box.findViewById(R.id.sqqy_rl).performClick();
        SigningActivity again = Steps.next(box, SigningActivity.class);
        again.findViewById(R.id.sqjl_rl).performClick();
        RecyclerView rows = Steps.next(again, SigningHistoryActivity.class).findViewById(R.id.rv);
        // Two rows are expected here, the new application among them.
        Steps.waitFor(() -> rows.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 2);
        // Steps.laidOut is used so that findViewHolderForAdapterPosition(0) has a bound holder;
        // row 0 shows "作品签约" as its type.
        TextView kind = Steps.laidOut(rows).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.signing_type);
        assertEquals("作品签约", kind.getText().toString());
    }

    @Test
    public void documentsAskedForOpenFromTheSigningHistory() {
        AuthorToolBoxActivity box = Robolectric.buildActivity(AuthorToolBoxActivity.class, new Intent()
                .putExtra("phoneNum", "13900000001").putExtra("isAuthor", 1)).setup().get();
        box.findViewById(R.id.sqqy_rl).performClick();
        SigningActivity signing = Steps.next(box, SigningActivity.class);
        signing.findViewById(R.id.sqjl_rl).performClick();
        SigningHistoryActivity history = Steps.next(signing, SigningHistoryActivity.class);
        RecyclerView rows = history.findViewById(R.id.rv);
        // The history is loaded from the stub; the test waits until some row shows "补充资料" before
        // tapping.
        Steps.waitFor(() -> rows.getAdapter() != null && Steps.shows(rows, "补充资料"));
        // Tapping the status area of row 0 leads to the password check, and only after it passes
        // does the documents form open.
        Steps.click(rows, 0, R.id.status_rl);
        AuthorInfoPsTestActivity check = Steps.next(history, AuthorInfoPsTestActivity.class);
        ((EditText) check.findViewById(R.id.ps_edit)).setText("author789");
        check.findViewById(R.id.save_rl).performClick();
        Steps.waitFor(check::isFinishing);
        BczlActivity documents = Steps.next(check, BczlActivity.class);
        // The documents form is filled from the author's record, so its pen name becoming "青衫客"
        // shows the data loaded.
        Steps.waitFor(() -> "青衫客".equals(((TextView) documents.findViewById(R.id.bm_tv)).getText().toString()));
    }
}
