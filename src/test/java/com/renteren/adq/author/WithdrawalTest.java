/*
 * Drives the author's withdrawal flow end to end against a backend stub that each test starts and
 * stops, signed in as user 2001. A password screen leads to the salary screen, a work is picked,
 * an amount is applied for, and the stub's store is then read to check what was sent. The second
 * test seeds two applications straight into the store and checks only how the records list shows
 * the one under review.
 */
package com.renteren.adq.author;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.mvp.ui.activity.AllApplyWithdrawalActivity;
import com.renteren.adq.mvp.ui.activity.ApplyWithdrawalActivity;
import com.renteren.adq.mvp.ui.activity.AuthorInfoPsTestActivity;
import com.renteren.adq.mvp.ui.activity.SalaryWithdrawalActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.BackendStub;
import stubs.server.Store;

/**
 * Behind the password check (opened from the toolbox's income entry), the author sees the
 * income of all works, picks work 105 and applies to withdraw part of what it has earned; the
 * settlement records show the application under its work.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalTest {
    /**
     * Created afresh in setUp, so each test seeds and reads its own store.
     */
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStub();
        backend.start();
        // Sign-in is given the backend, so it has to come after start; screens built later act as
        // this user.
        Steps.signIn(backend, 2001);
    }

    @After
    public void tearDown() {
        // Stopping here runs even after a failed assertion, so one test's server does not outlive
        // it.
        backend.stop();
    }

    @Test
    public void picksAWorkAndAppliesToWithdraw() {
        // Seeded before any screen is built, so the salary screen's first load already sees 41;
        // half of 41 is 20.5, which the assertion below expects as exact text.
        backend.store().novel(105).rewards = 41;
        AuthorInfoPsTestActivity check = Robolectric.buildActivity(AuthorInfoPsTestActivity.class, new Intent()
                .putExtra("type", 1).putExtra("phoneNum", "13900000001").putExtra("isAuthor", 1)).setup().get();
        ((EditText) check.findViewById(R.id.ps_edit)).setText("author789");
        check.findViewById(R.id.save_rl).performClick();
        // The password screen closes itself once the check passes; waiting on that makes sure the
        // salary screen has been started before Steps.next looks for it.
        Steps.waitFor(check::isFinishing);

        SalaryWithdrawalActivity salary = Steps.next(check, SalaryWithdrawalActivity.class);
        TextView book = salary.findViewById(R.id.book_name);
        // The label showing the all-works text marks the end of the first income load, so the
        // amount is read only after it.
        Steps.waitFor(() -> "全部作品".equals(book.getText().toString()));
        // work 105 has 41 in rewards; the author's half can be drawn, to the fen
        assertEquals("￥20.5", ((TextView) salary.findViewById(R.id.two_money)).getText().toString());

        book.performClick();
        RecyclerView books = salary.findViewById(R.id.book_rv);
        Steps.waitFor(() -> books.getAdapter() != null && books.getAdapter().getItemCount() == 1);
        // RecyclerView creates no child views until it is measured and laid out, and nothing lays
        // it out here; without these two calls getChildAt(0) would be null.
        books.measure(0, 0);
        books.layout(0, 0, 1000, 1000);
        books.getChildAt(0).performClick();
        // The label switching to the work's title confirms that work 105 was picked.
        Steps.waitFor(() -> "纸上灯火".equals(book.getText().toString()));

        salary.findViewById(R.id.book_sqjs_rl).performClick();
        ApplyWithdrawalActivity apply = Steps.next(salary, ApplyWithdrawalActivity.class);
        ((EditText) apply.findViewById(R.id.tx_edit)).setText("3");
        apply.findViewById(R.id.apply_rl).performClick();
        Steps.waitFor(apply::isFinishing);

        // This test seeds no applications, so the first stored one is the one just made; its work
        // and amount show what the screen sent.
        Store.Withdrawal w = backend.store().withdrawals.get(0);
        assertEquals(105, w.bookId);
        assertEquals(3.0, w.amount, 0.001);

        // 稿酬结算记录: the work's row opens onto the application, with its amount and work
        salary.findViewById(R.id.all_sqjl_rl).performClick();
        RecyclerView records = Steps.next(salary, AllApplyWithdrawalActivity.class).findViewById(R.id.rv);
        Steps.waitFor(() -> records.getAdapter() != null && records.getAdapter().getItemCount() == 1);
        // Clicking row 0 opens the work's group, which puts the application at adapter position 1,
        // just below it.
        Steps.click(records, 0, 0);
        View row = Steps.laidOut(records).findViewHolderForAdapterPosition(1).itemView;
        assertTrue(row.findViewById(R.id.type_one_jsje).isShown());
        assertFalse(row.findViewById(R.id.bdgf_money_tv).isShown()); // another kind's money stays hidden
        assertEquals("3", ((TextView) row.findViewById(R.id.type_one_jsje)).getText().toString());
        assertEquals("纸上灯火", ((TextView) row.findViewById(R.id.type_one_name)).getText().toString());
    }

    @Test
    public void pendingApplicationShowsNoPayment() {
        // work 105 has one application paid out and one still under review
        for (int state : new int[]{3, 0}) {
            Store.Withdrawal w = new Store.Withdrawal();
            w.uid = 2001;
            w.bookId = 105;
            w.amount = 3;
            // State 3 is added first and state 0 second, which fixes where each lands when the
            // work's row opens.
            w.state = state;
            w.time = 1714000000L;
            backend.store().withdrawals.add(w);
        }
        AllApplyWithdrawalActivity screen = Robolectric.buildActivity(AllApplyWithdrawalActivity.class).setup().get();
        RecyclerView records = screen.findViewById(R.id.rv);
        // Both applications belong to one work, so the list starts with a single row.
        Steps.waitFor(() -> records.getAdapter() != null && records.getAdapter().getItemCount() == 1);
        // the work's row opened, closed and opened again
        Steps.click(records, 0, 0);
        Steps.click(records, 0, 0);
        Steps.click(records, 0, 0);
        // After the third click the group is open again; position 2 holds the second application
        // added, the one under review, whose payment text must be empty.
        View pending = Steps.laidOut(records).findViewHolderForAdapterPosition(2).itemView;
        assertEquals("", ((TextView) pending.findViewById(R.id.type_one_zfje)).getText().toString());
    }
}
