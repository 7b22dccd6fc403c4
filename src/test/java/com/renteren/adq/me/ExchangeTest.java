/*
 * Drives the points exchange end to end against a local backend stub signed in as user 1001. The
 * exchange list loads, its first item is exchanged through the confirm dialog, and the new
 * balances are read from the stub's store. The history screen is then built from an intent, and
 * from it and the exchange screen the rules page and the redeem-code page are opened and their web
 * content is fetched.
 */
package com.renteren.adq.me;

import static com.renteren.adq.Steps.shows;
import static com.renteren.adq.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.mvp.ui.activity.ExChangeCodeActivity;
import com.renteren.adq.mvp.ui.activity.JndExchangeActivity;
import com.renteren.adq.mvp.ui.activity.me.ExChangeActivity;
import com.renteren.adq.mvp.ui.activity.me.JndUseRoleActivity;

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

/** A reader exchanges points for reading coins; the points drop and the history lists it; the rules and redeem-code pages open. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeTest {
    /**
     * A fresh stub per test, started before and stopped after each one, so store changes made by
     * one test do not reach the next.
     */
    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStub();
        backend.start();
        // Signs in as user 1001 against the running stub, so each screen below reads and changes
        // that user's record in the store.
        Steps.signIn(backend, 1001);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void exchangesAnItemAndThePointsDrop() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ExChangeActivity.class);
        ExChangeActivity exchange = Robolectric.buildActivity(ExChangeActivity.class, open).setup().get();
        RecyclerView goods = exchange.findViewById(R.id.good_rv);
        // Row 0 is clicked only once the list shows an item's text; before the answer arrives, the
        // view holder at position 0 may not exist and the click would hit null.
        waitFor(() -> shows(goods, "5阅读币"));
        goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.exchange_btn).performClick();
        // The latest dialog is the one the exchange button just opened, and its save button
        // confirms the exchange.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.save_rl).performClick();
        waitFor(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        // Both balances come from the stub's store rather than the screen: points end at 0 and
        // reading coins at 35, compared with a delta of 0.
        assertEquals(0, backend.store().user(1001).points);
        assertEquals(35, backend.store().user(1001).readCoin, 0);

        // Robolectric does not launch a started activity on its own, so the history screen is
        // built directly from an intent carrying jnd 0.
        Intent history = new Intent(RuntimeEnvironment.getApplication(), JndExchangeActivity.class).putExtra("jnd", 0);
        JndExchangeActivity jnd = Robolectric.buildActivity(JndExchangeActivity.class, history).setup().get();
        waitFor(() -> shows(jnd.findViewById(R.id.rv), "-50 纪年点"));

        // The points rules and the redeem-code page each open their own page.
        jnd.findViewById(R.id.sygz_tv).performClick();
        // peek leaves the intent in the queue, so Steps.next can still take it.
        waitFor(() -> shadowOf(jnd).peekNextStartedActivity() != null);
        JndUseRoleActivity rules = Steps.next(jnd, JndUseRoleActivity.class);
        assertTrue(WebPagesTest.fetch(WebPagesTest.loaded(rules, R.id.sign_web)).contains("纪年点说明"));
        // the screen's own redeem-code button, below the list whose rows share its id
        ViewGroup screen = (ViewGroup) goods.getParent();
        // This relies on layout order: whatever view follows the list in its parent gets the
        // click, so a view inserted between them would change the target.
        screen.getChildAt(screen.indexOfChild(goods) + 1).performClick();
        ExChangeCodeActivity code = Steps.next(exchange, ExChangeCodeActivity.class);
        // The web view must finish loading before fetch can read its page.
        waitFor(() -> WebPagesTest.loaded(code, R.id.sign_web) != null);
        assertTrue(WebPagesTest.fetch(WebPagesTest.loaded(code, R.id.sign_web)).contains("奖品兑换"));
    }
}
