/*
 * Checks the coin recharge screen and the currency history screen against a BackendStub started
 * fresh and signed in as 1001 for each test. The recharge test taps an amount, picks the
 * ali_pay_tv option and then reads the order from the Store; the history test reads the balance
 * text on each tab page.
 */
package com.renteren.adq.pay;

import static com.renteren.adq.Steps.click;
import static com.renteren.adq.Steps.signIn;
import static com.renteren.adq.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renteren.adq.R;
import com.renteren.adq.mvp.ui.activity.CurrencyHistoryActivity;
import com.renteren.adq.mvp.ui.activity.cbrecharge.CbRechargeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.server.BackendStub;
import stubs.server.Store;

/** Recharge coins (Alipay answers unpaid) and the currency history. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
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
    public void picksAnAmountAndAlipayLeavesTheOrderUnpaid() {
        CbRechargeActivity activity = Robolectric.buildActivity(CbRechargeActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        // The grid holds two amounts; row 1, tapped below, is recorded as good 2.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        // the balance (the grid's rows hold money_tv too)
        TextView balance = ((android.view.View) rv.getParent()).findViewById(R.id.money_tv);
        // findViewById searches depth first and can return a money_tv inside a grid row, so this
        // loop overrides it with a direct child of the grid's parent that has that id.
        for (int i = 0; i < ((android.view.ViewGroup) rv.getParent()).getChildCount(); i++) {
            android.view.View v = ((android.view.ViewGroup) rv.getParent()).getChildAt(i);
            if (v.getId() == R.id.money_tv) balance = (TextView) v;
        }
        assertEquals("120", balance.getText().toString());
        // the store's tip, then the screen's own agreement line in place of the tip at tipsIndex
        String tips = ((TextView) activity.findViewById(R.id.tips_tv)).getText().toString();
        assertTrue(tips, tips.startsWith("\n1、充值协议：虚拟货币一经充值不予退还。\n2、您充值"));

        click(rv, 1, R.id.rbtn);
        // The pay dialog is read straight away with no wait, so it must open synchronously on the
        // click.
        Dialog payDialog = ShadowDialog.getLatestDialog();
        assertTrue(payDialog.isShowing());
        payDialog.findViewById(R.id.ali_pay_tv).performClick();

        // The failed payment is reported by toast; after it the Store holds one unpaid order and
        // the screen stays open.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        List<Store.Order> orders = backend.store().ordersOf(1001);
        assertEquals(1, orders.size());
        assertEquals(2, orders.get(0).goodId);
        assertFalse(orders.get(0).paid);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void historyTabsShowTheBalances() {
        CurrencyHistoryActivity activity = Robolectric.buildActivity(CurrencyHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CurrencyHistoryActivity.class).putExtra("jnd", 50).putExtra("pos", 0))
                .setup().get();
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        // Pages are read by position in the fragment manager's list; the helper returns empty text
        // while a page has no view, so the wait keeps polling until both show a number.
        waitFor(() -> pages.size() >= 2 && !text(pages.get(0), R.id.num_tv).isEmpty() && !text(pages.get(1), R.id.num_tv).isEmpty());
        assertEquals("120", text(pages.get(0), R.id.num_tv));
        assertEquals("30", text(pages.get(1), R.id.num_tv));
    }

    /**
     * Empty string when the fragment's view is not created yet, so callers can poll it without a
     * null check.
     */
    private static String text(Fragment f, int id) {
        return f.getView() == null ? "" : ((TextView) f.getView().findViewById(id)).getText().toString();
    }
}
