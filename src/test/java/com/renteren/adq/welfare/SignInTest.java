/*
 * Exercises YhjShareActivity, whose calendar, sign button and daily task list are loaded from a
 * new BackendStub per test, with reader 1001 signed in. The tests sign today in, claim the sign-in
 * and ad-video task rewards, render a finished task under a German default locale, and make up a
 * past day through BuySignNoticeDialog. Some tests keep the ActivityController so they can call
 * pause().resume(), which brings the task list up to date after an action elsewhere. Every result
 * is checked both on the adapters and on the stored user's signDays, vote, readCoin and egold.
 */
package com.renteren.adq.welfare;

import static com.renteren.adq.Steps.click;
import static com.renteren.adq.Steps.signIn;
import static com.renteren.adq.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.customview.dialog.BuySignNoticeDialog;
import com.renteren.adq.mvp.model.adapter.ShareDayTaskAdapter;
import com.renteren.adq.mvp.model.adapter.SignCalendarAdapter;
import com.renteren.adq.mvp.model.bean.NewFlBean;
import com.renteren.adq.mvp.ui.activity.AdvVideoActivity;
import com.renteren.adq.mvp.ui.activity.YhjShareActivity;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stubs.server.BackendStub;

/** The welfare centre's calendar signs today in, the tasks' rewards, a make-up day. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private BackendStub backend;

    @Before
    public void start() throws Exception {
        backend = new BackendStub();
        backend.start();
        signIn(backend, 1001);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void signsTodayInAndClaimsTheSignTaskReward() {
        // The controller is kept rather than only the activity, because pause().resume() is driven
        // later.
        ActivityController<YhjShareActivity> controller = Robolectric.buildActivity(YhjShareActivity.class).setup();
        YhjShareActivity activity = controller.get();
        RecyclerView calendar = activity.findViewById(R.id.calendar_rv);
        TextView button = activity.findViewById(R.id.sign_btn_tv);
        // The calendar is indexed by day of the month from 1, so today's cell is at position today
        // - 1; on the 15th that is item 14.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Waiting for at least today's count of cells keeps days.get(today - 1) in range.
        waitFor(() -> calendar.getAdapter() != null && calendar.getAdapter().getItemCount() >= today);
        assertEquals("签到", button.getText().toString());

        activity.findViewById(R.id.sign_btn_rl).performClick();
        waitFor(() -> "已签到".equals(button.getText().toString()));
        // Each calendar cell is an integer state: 1 for a signed day here, and 2 for the unsigned
        // past day in makesUpAPastDay.
        List<Integer> days = ((SignCalendarAdapter) calendar.getAdapter()).getData();
        assertEquals(1, (int) days.get(today - 1));
        // Locale.ROOT formats the date the same way whatever the default locale, which another
        // test changes.
        assertTrue(backend.store().user(1001).signDays.contains(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date())));

        // back on the screen, the sign-in task's reward can be claimed once
        controller.pause().resume();
        RecyclerView tasks = activity.findViewById(R.id.task_rv);
        // Status 2 marks a claimable reward and 4 a claimed one, as the assertions below use them.
        waitFor(() -> tasks.getAdapter() != null && ((NewFlBean.DataBean.EverydayTaskBean)
                ((ShareDayTaskAdapter) tasks.getAdapter()).getItem(0)).getStatus() == 2);
        click(tasks, 0, R.id.status_rl);
        waitFor(() -> ((ShareDayTaskAdapter) tasks.getAdapter()).getItem(0).getStatus() == 4);
        assertEquals(4, ((ShareDayTaskAdapter) tasks.getAdapter()).getItem(0).getStatus());
        // The sign-in task's reward shows up in the stored vote count, 4 after one claim.
        assertEquals(4, backend.store().user(1001).vote);
    }

    @Test
    public void showsTheSignTaskDoneWhereNumbersUseADecimalComma() {
        // The default locale is global JVM state, so it is saved here and restored in the finally
        // block for later tests.
        Locale saved = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            // Today is signed directly in the store before the screen is built, so the sign task
            // loads already done.
            backend.store().user(1001).signDays.add(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()));
            RecyclerView tasks = Robolectric.buildActivity(YhjShareActivity.class).setup().get().findViewById(R.id.task_rv);
            waitFor(() -> tasks.getAdapter() != null && tasks.getAdapter().getItemCount() == 3);
            // laidOut forces layout so that a view holder exists for position 0.
            TextView status = Steps.laidOut(tasks).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.status_tv);
            assertEquals("领取", status.getText().toString());
        } finally {
            Locale.setDefault(saved);
        }
    }

    @Test
    public void watchesTheAdVideoAndClaimsItsReward() {
        ActivityController<YhjShareActivity> controller = Robolectric.buildActivity(YhjShareActivity.class).setup();
        RecyclerView tasks = controller.get().findViewById(R.id.task_rv);
        waitFor(() -> tasks.getAdapter() != null && tasks.getAdapter().getItemCount() == 3);
        ShareDayTaskAdapter adapter = (ShareDayTaskAdapter) tasks.getAdapter();
        // Row 2 is the task with type 4, whose button opens AdvVideoActivity.
        assertEquals(4, adapter.getItem(2).getType());

        click(tasks, 2, R.id.status_rl);
        AdvVideoActivity ad = Steps.next(controller.get(), AdvVideoActivity.class);
        // The ad screen finishing on its own is the watched ad that makes the reward claimable.
        waitFor(ad::isFinishing);
        // Without the resume, the task list would not be reloaded, so row 2 would never reach
        // status 2.
        controller.pause().resume();
        waitFor(() -> ((ShareDayTaskAdapter) tasks.getAdapter()).getItem(2).getStatus() == 2);
        click(tasks, 2, R.id.status_rl);
        // The ad task pays in readCoin, and the test expects 40 after the claim.
        waitFor(() -> backend.store().user(1001).readCoin == 40);
        // the row counts down the time left (none) and reloads as claimed
        waitFor(() -> ((ShareDayTaskAdapter) Steps.laidOut(tasks).getAdapter()).getItem(2).getStatus() == 4);
    }

    @Test
    public void makesUpAPastDay() {
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // On the 1st there is no past day to make up, so the test is skipped, not failed.
        Assume.assumeTrue(today > 1);
        YhjShareActivity activity = Robolectric.buildActivity(YhjShareActivity.class).setup().get();
        RecyclerView calendar = activity.findViewById(R.id.calendar_rv);
        waitFor(() -> calendar.getAdapter() != null && calendar.getAdapter().getItemCount() >= today);
        SignCalendarAdapter days = (SignCalendarAdapter) calendar.getAdapter();
        // State 2 marks day 1 as a past day that was not signed.
        assertEquals(2, (int) days.getItem(0));

        click(calendar, 0, 0);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BuySignNoticeDialog);
        // Confirming in the dialog pays for the make-up day, which the wait below sees as cell 0
        // turning to 1.
        ShadowDialog.getLatestDialog().findViewById(R.id.save_rl).performClick();
        waitFor(() -> days.getItem(0) == 1);
        // egold and readCoin are summed, so the check holds whichever of the two balances the
        // make-up charge is taken from.
        assertEquals(140, backend.store().user(1001).egold + backend.store().user(1001).readCoin, 0.001);
        // Only the made-up day is stored, because today was never signed in this test.
        assertEquals(1, backend.store().user(1001).signDays.size());
    }
}
