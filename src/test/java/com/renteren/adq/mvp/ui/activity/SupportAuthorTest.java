/*
 * Gives book 101 monthly and recommendation tickets as user 1001, using the details tab's
 * YuePiaoDialog and TuiJianDialog against a fresh BackendStub. Both tests first call
 * openBookDetails, which waits for the book name so the tab's data is in place. Each dialog is
 * then found as the latest dialog shown, a count is chosen and save_rl sends it. Results are
 * checked on the tab's count views and in the store's novel and user records.
 */
package com.renteren.adq.mvp.ui.activity;

import static com.renteren.adq.Steps.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.customview.dialog.TuiJianDialog;
import com.renteren.adq.customview.dialog.YuePiaoDialog;
import com.renteren.adq.mvp.ui.fragment.noveldetails.NovelDetailsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendStub;

/**
 * Supporting the author from the book's details: a monthly ticket given through YuePiaoDialog and
 * a recommendation ticket through TuiJianDialog leave the reader's balance and raise the book's
 * counts, in the store and on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportAuthorTest {
    private BackendStub backend;

    @Before
    public void signIn() throws Exception {
        backend = new BackendStub();
        backend.start();
        Steps.signIn(backend, 1001);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void monthlyAndRecommendationTicketsGoToTheBook() {
        View tab = openBookDetails();

        TextView yp = tab.findViewById(R.id.yp_num);
        Steps.tap(tab.findViewById(R.id.yp_rl));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof YuePiaoDialog);
        Dialog monthly = ShadowDialog.getLatestDialog();
        Steps.tap(monthly.findViewById(R.id.one_btn));
        Steps.tap(monthly.findViewById(R.id.save_rl));
        // The test waits on the shown text rather than the store, so it confirms the screen
        // refreshes after the send; the store checks follow.
        waitFor(() -> "13".equals(yp.getText().toString()));
        assertEquals(13, backend.store().novel(101).tickets);
        // The monthly ticket draws on vipvote, which ends at 0.
        assertEquals(0, backend.store().user(1001).vipvote);

        TextView tj = tab.findViewById(R.id.tj_num);
        Steps.tap(tab.findViewById(R.id.tj_rl));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TuiJianDialog);
        Dialog recommend = ShadowDialog.getLatestDialog();
        Steps.tap(recommend.findViewById(R.id.one_btn));
        Steps.tap(recommend.findViewById(R.id.save_rl));
        waitFor(() -> "41".equals(tj.getText().toString()));
        assertEquals(41, backend.store().novel(101).recommends);
        // The recommendation draws on vote, which is a separate balance from the vipvote the
        // monthly ticket used.
        assertEquals(2, backend.store().user(1001).vote);
    }

    @Test
    public void typedTicketCountsEndingInASpaceGoToTheBook() {
        View tab = openBookDetails();

        Steps.tap(tab.findViewById(R.id.yp_rl));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof YuePiaoDialog);
        Dialog monthly = ShadowDialog.getLatestDialog();
        ((EditText) monthly.findViewById(R.id.num_edit)).setText("1 ");
        Steps.tap(monthly.findViewById(R.id.save_rl));
        waitFor(() -> backend.store().novel(101).tickets == 13);

        Steps.tap(tab.findViewById(R.id.tj_rl));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TuiJianDialog);
        Dialog recommend = ShadowDialog.getLatestDialog();
        ((EditText) recommend.findViewById(R.id.num_edit)).setText("1 ");
        Steps.tap(recommend.findViewById(R.id.save_rl));
        waitFor(() -> backend.store().novel(101).recommends == 41);
        // vote ends at 2, as it does after one_btn, so the typed "1 " counted as one ticket.
        assertEquals(2, backend.store().user(1001).vote);
    }

    /** Opens book 101's details and waits for its name; returns the details tab's view. */
    private static View openBookDetails() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelDetailsActivity.class).putExtra("bookId", "101");
        NovelDetailsActivity details = Robolectric.buildActivity(NovelDetailsActivity.class, intent).setup().get();
        View tab = Steps.fragment(details, NovelDetailsFragment.class).getView();
        TextView name = tab.findViewById(R.id.book_name_tv);
        // Both tests act on the tab only after the name is shown, so their taps never reach a tab
        // that has not loaded.
        waitFor(() -> "星河夜航".equals(name.getText().toString()));
        return tab;
    }
}
