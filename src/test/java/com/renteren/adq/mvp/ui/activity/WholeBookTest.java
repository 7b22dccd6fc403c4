/*
 * Buys book 102 whole as user 1001 along two paths, each against a fresh BackendStub. One path
 * starts from NovelDetailsActivity and goes through KtbyZjgmDialog; the other starts from
 * ReadActivity and goes through BuyAllChapterDialog. Storage read and write permissions are
 * granted in start, before any screen is built. Both paths end the same way: chapter 10203 appears
 * in the user's bought set, and egold plus readCoin drops from 150 to 140.
 */
package com.renteren.adq.mvp.ui.activity;

import static com.renteren.adq.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.customview.PageView;
import com.renteren.adq.customview.dialog.BuyAllChapterDialog;
import com.renteren.adq.customview.dialog.KtbyZjgmDialog;
import com.renteren.adq.mvp.control.PageLoader;
import com.renteren.adq.mvp.ui.fragment.noveldetails.NovelDetailsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendStub;

/**
 * Buying a finished book whole: from its details, "buy and download" prices the book at its
 * whole-book discount in KtbyZjgmDialog; in the reader, "全本购买" opens BuyAllChapterDialog. Paying
 * with coins buys every VIP chapter in the store.
 */
@RunWith(RobolectricTestRunner.class)
public class WholeBookTest {
    private BackendStub backend;

    @Before
    public void start() throws Exception {
        backend = new BackendStub();
        backend.start();
        Steps.signIn(backend, 1001);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void aFinishedBookIsBoughtWhole() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelDetailsActivity.class).putExtra("bookId", "102");
        NovelDetailsActivity details = Robolectric.buildActivity(NovelDetailsActivity.class, intent).setup().get();
        View tab = Steps.fragment(details, NovelDetailsFragment.class).getView();
        TextView name = tab.findViewById(R.id.book_name_tv);
        waitFor(() -> "山海旧梦".equals(name.getText().toString()));

        Steps.tap(tab.findViewById(R.id.buy_rl));
        // isShowing is checked as well, because the latest dialog can exist before it is shown.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof KtbyZjgmDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // 10.0 is the whole-book discount price, shown before any payment is chosen.
        assertEquals("10.0", ((TextView) dialog.findViewById(R.id.new_money_tv)).getText().toString());
        Steps.tap(dialog.findViewById(R.id.zjgm_rl));
        // 直接购买 shows its own payment and hides 开通包月's
        assertFalse(dialog.findViewById(R.id.ktby_btn).isShown());
        // cbzf_btn pays with coins, and the test then waits on the store, because the purchase is
        // only seen there once it completes.
        Steps.tap(dialog.findViewById(R.id.cbzf_btn));
        waitFor(() -> backend.store().user(1001).bought.contains(10203));
        // 150 - 10 = 140: the coins taken match the 10.0 shown in the dialog.
        assertEquals(150 - 10, backend.store().user(1001).egold + backend.store().user(1001).readCoin, 0.001);
    }

    @Test
    public void theReaderBuysTheBookWhole() {
        Intent intent = ReadNovelTest.toRead(102L, "山海旧梦")
                .putExtra("chapterId", "10201").putExtra("isAuthor", false);
        ActivityController<ReadActivity> c = Robolectric.buildActivity(ReadActivity.class, intent).setup().visible();
        ReadActivity read = c.get();
        PageLoader loader = ((PageView) read.findViewById(R.id.read_page_view)).getPageLoader(null);
        waitFor(() -> loader.getPageStatus() == PageLoader.STATUS_FINISH);
        // The click comes only after the opened chapter reaches STATUS_FINISH.
        read.findViewById(R.id.up_down_buy_all_rl).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BuyAllChapterDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.save_rl).performClick();
        // Chapter 10203 in bought shows that chapters beyond the opened 10201 were bought too.
        waitFor(() -> backend.store().user(1001).bought.contains(10203));
        assertEquals(150 - 10, backend.store().user(1001).egold + backend.store().user(1001).readCoin, 0.001);
        // This class keeps no list of opened readers, so the reader is closed here, at the end of
        // the test.
        c.pause().stop().destroy();
    }
}
