/*
 * Tips book 101 from NovelDetailsActivity through RewardDialog, with a fresh BackendStub for each
 * test. Sign-in happens inside tip, so each test chooses its user. tip waits for the shown reward
 * count of 300, opens the dialog, sends its preselected gift and returns the count view. The tests
 * then check that view, the stub's store and, on refusal, the latest toast.
 */
package com.renteren.adq.mvp.ui.activity;

import static com.renteren.adq.Steps.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.customview.dialog.RewardDialog;
import com.renteren.adq.mvp.ui.fragment.noveldetails.NovelDetailsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendStub;

/**
 * Tipping the author from the book's details: RewardDialog's preselected gift (one 三叶虫, 111
 * coins) leaves the reader's coins and raises the book's reward count; with too few coins the tip
 * is refused and nothing moves.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardTest {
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
    public void aGiftLeavesTheCoinsForTheBook() {
        TextView count = tip(1001);
        // The count goes from 300 to 300 + 111 = 411 on screen and in the store, and user 1001's
        // coins, counted as egold plus readCoin, fall from 150 to 39.
        waitFor(() -> "411".equals(count.getText().toString()));
        assertEquals(411, backend.store().novel(101).rewards);
        assertEquals(150 - 111, backend.store().user(1001).egold + backend.store().user(1001).readCoin, 0.001);
    }

    @Test
    public void tooFewCoinsIsRefused() {
        TextView count = tip(1002);
        // User 1002 holds 5 egold, less than the 111 the gift costs. The refusal toast appears,
        // and the count, the rewards and the egold all stay as they were.
        waitFor(() -> "虫币余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("300", count.getText().toString());
        assertEquals(300, backend.store().novel(101).rewards);
        assertEquals(5, backend.store().user(1002).egold, 0.001);
    }

    /** Opens book 101 as the user, taps 打赏 and sends the dialog's preselected gift; gives the shown count. */
    private TextView tip(int uid) {
        Steps.signIn(backend, uid);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelDetailsActivity.class).putExtra("bookId", "101");
        NovelDetailsActivity details = Robolectric.buildActivity(NovelDetailsActivity.class, intent).setup().get();
        View tab = Steps.fragment(details, NovelDetailsFragment.class).getView();
        TextView count = tab.findViewById(R.id.ds_num);
        // Waiting for 300 ensures the details have loaded before the tap, so any change is
        // measured from a known start.
        waitFor(() -> "300".equals(count.getText().toString()));
        Steps.tap(tab.findViewById(R.id.ds_rl));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof RewardDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Steps.tap(dialog.findViewById(R.id.reward_save_rl));
        return count;
    }
}
