/*
 * Walks an author through the application screens reached from AuthorToolBoxActivity and checks
 * what the BackendStub's store recorded. Each step is opened by a tap and launched with
 * Steps.next. Every test starts a new stub and signs in user 2001, and the promotion test then
 * switches to user 3001. Work pickers open as dialogs whose choice is confirmed by tapping the
 * button text. Lists are polled until their adapters hold the expected rows.
 */
package com.renteren.adq.author;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.mvp.ui.activity.ApplyShelfActivity;
import com.renteren.adq.mvp.ui.activity.ApplyShelfListActivity;
import com.renteren.adq.mvp.ui.activity.ApplyTgActivity;
import com.renteren.adq.mvp.ui.activity.ApplyWelfareActivity;
import com.renteren.adq.mvp.ui.activity.AuthorToolBoxActivity;
import com.renteren.adq.mvp.ui.activity.WelfareActivity;
import com.renteren.adq.mvp.ui.activity.WelfareRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendStub;
import stubs.server.Store;

/**
 * From the author toolbox the author applies for shelf placement of work 105 and sees the
 * application in the records, then applies for a welfare award for it. An author of two works
 * applies each for the membership library in ApplyTgActivity, the second picked from its list.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthorApplicationsTest {
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStub();
        backend.start();
        // Writes the keys a login would leave for user 2001 before any screen is built.
        Steps.signIn(backend, 2001);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void appliesForShelfPlacementAndWelfare() {
        Store store = backend.store();
        // The toolbox is opened as an author, with these extras as its input.
        AuthorToolBoxActivity box = Robolectric.buildActivity(AuthorToolBoxActivity.class, new Intent()
                .putExtra("phoneNum", "13900000001").putExtra("isAuthor", 1)).setup().get();

        box.findViewById(R.id.sqsj_rl).performClick();
        ApplyShelfActivity shelf = Steps.next(box, ApplyShelfActivity.class);
        pickFirstWork(shelf);
        assertEquals("纸上灯火", ((TextView) shelf.findViewById(R.id.zp_name_tv)).getText().toString());
        shelf.findViewById(R.id.tjsq_rl).performClick();
        // Index 0 is read after each submit; after the welfare submit below, it holds that
        // application instead of the shelf one.
        Steps.waitFor(() -> "shelf".equals(store.applications.get(0).kind));
        assertEquals("shelf", store.applications.get(0).kind);
        assertEquals(105, store.applications.get(0).bookId);

        shelf.findViewById(R.id.sqjl_rl).performClick();
        ApplyShelfListActivity records = Steps.next(shelf, ApplyShelfListActivity.class);
        RecyclerView rv = records.findViewById(R.id.rv);
        // Waits until the record list's adapter holds exactly one row, the shelf application.
        Steps.waitFor(() -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 1);

        // The toolbox is still alive, so its welfare row can be tapped after the other screens.
        box.findViewById(R.id.jxfl_rl).performClick();
        WelfareActivity welfare = Steps.next(box, WelfareActivity.class);
        welfare.findViewById(R.id.tjsq_rl).performClick();
        ApplyWelfareActivity apply = Steps.next(welfare, ApplyWelfareActivity.class);
        pickFirstWork(apply);
        RecyclerView awards = apply.findViewById(R.id.rv);
        // The work's awards load separately; two rows must be present before one is picked.
        Steps.waitFor(() -> awards.getAdapter() != null && awards.getAdapter().getItemCount() == 2);
        awards.measure(0, 0);
        // Measuring with 0 specs and laying out at 1000 by 1000 creates the rows as children, so
        // child 0 is the first award.
        awards.layout(0, 0, 1000, 1000);
        awards.getChildAt(0).findViewById(R.id.btn).performClick();
        apply.findViewById(R.id.save_rl).performClick();
        Steps.waitFor(apply::isFinishing);

        Store.Application a = store.applications.get(0);
        assertEquals("welfare", a.kind);
        assertEquals(105, a.bookId);
        // Picking the first award gave this detail text on the stored welfare application.
        assertEquals("全勤奖", a.detail);

        welfare.findViewById(R.id.sqjl_rl).performClick();
        WelfareRecordActivity welfareRecords = Steps.next(welfare, WelfareRecordActivity.class);
        Steps.waitFor(() -> Steps.shows(welfareRecords.findViewById(R.id.rv), "全勤奖"));
    }

    @Test
    public void appliesThePickedWorkForPromotion() {
        Store store = backend.store();
        // Switches the signed-in user to 3001, whose works the promotion screen lists.
        Steps.signIn(backend, 3001);
        AuthorToolBoxActivity box = Robolectric.buildActivity(AuthorToolBoxActivity.class, new Intent()
                .putExtra("phoneNum", "").putExtra("isAuthor", 1)).setup().get();
        box.findViewById(R.id.zzfl_rl).performClick();
        ApplyTgActivity tg = Steps.next(box, ApplyTgActivity.class);
        TextView work = tg.findViewById(R.id.book_name_tv);
        View apply = tg.findViewById(R.id.by_sqjr_rl);
        // The first work and its not-applied status arrive asynchronously; both must show before
        // the test applies.
        Steps.waitFor(() -> "星河夜航".equals(work.getText().toString())
                && "未申请".equals(((TextView) tg.findViewById(R.id.by_status_tv)).getText().toString()));
        apply.performClick();
        Steps.waitFor(() -> apply.getVisibility() == View.GONE);
        // Applying hides the button and marks work 101 in the store.
        assertEquals(1, store.novel(101).approveMonth);

        // the second work, picked: its own card offers 包月申请加入 again, and applies that work
        tg.findViewById(R.id.change_book_cv).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) Steps.find(picker, v -> v instanceof NumberPicker)).setValue(1);
        Steps.clickText(picker, "确定");
        assertEquals("山海旧梦", work.getText().toString());
        // The newly picked work's card shows the apply button again once its status loads.
        Steps.waitFor(() -> apply.getVisibility() == View.VISIBLE);
        apply.performClick();
        Steps.waitFor(() -> store.novel(102).approveMonth == 1);
    }

    /** Opens the work picker once the works have arrived and confirms the first one. */
    private static void pickFirstWork(android.app.Activity screen) {
        // The row is tapped again on every poll until a dialog is showing, so a tap made before
        // the works arrived does not end the wait.
        Steps.waitFor(() -> {
            screen.findViewById(R.id.zp_rl).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        Steps.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Runs the main looper so the choice is applied before the caller reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
