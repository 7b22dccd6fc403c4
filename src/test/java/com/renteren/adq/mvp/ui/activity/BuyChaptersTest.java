/*
 * Tests chapter purchases for book 101 against BackendStub, with each test choosing its user.
 * openAs goes from the catalogue to BuyAndDownBookActivity, and payForAll selects every chapter,
 * checks the 15-coin price in BuyCatalogChapterDialog and pays. Results are polled from the stub's
 * store: user 1001 can pay, while user 1002 is refused and sent to recharge. The third test opens
 * an unbought chapter in ReadActivity and buys it from the panel PageView draws, after which the
 * rest of its text appears.
 */
package com.renteren.adq.mvp.ui.activity;

import static com.renteren.adq.Steps.signIn;
import static com.renteren.adq.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.mvp.ui.activity.cbrecharge.CbRechargeActivity;
import com.renteren.adq.customview.PageView;
import com.renteren.adq.customview.dialog.BuyCatalogChapterDialog;
import com.renteren.adq.mvp.control.PageLoader;
import com.renteren.adq.mvp.ui.fragment.CatalogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendStub;

/**
 * Buying chapters in BuyAndDownBookActivity, opened from the book's catalogue: "全选" then
 * "购买" prices the unbought VIP chapters in BuyCatalogChapterDialog, and paying with coins buys
 * them in the store. With too few coins the purchase is refused and the recharge screen opens.
 * A chapter chosen in the catalogue shows its opening above the reader's buy panel until bought.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyChaptersTest {
    /**
     * Started in start without signing in; catalogAs signs in whichever uid the test chose.
     */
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

    /**
     * User 1001 starts with 150 across both balances, and one unbought VIP chapter costs 15,
     * leaving 135.
     */
    @Test
    public void selectedChaptersAreBoughtWithCoins() {
        BuyAndDownBookActivity buy = openAs(1001);
        payForAll(buy);
        waitFor(() -> backend.store().user(1001).bought.contains(10103));
        // Only the sum of egold and readCoin is checked, so the purchase may draw from either
        // balance; 0.001 absorbs floating-point error.
        assertEquals(150 - 15, backend.store().user(1001).egold + backend.store().user(1001).readCoin, 0.001);
    }

    /**
     * User 1002 holds 5 egold, less than the 15 the chapter costs.
     */
    @Test
    public void tooFewCoinsOpensRecharge() {
        BuyAndDownBookActivity buy = openAs(1002);
        payForAll(buy);
        // peekNextStartedActivity leaves the intent queued, so the next line can still take it
        // with getNextStartedActivity.
        waitFor(() -> shadowOf(buy).peekNextStartedActivity() != null);
        assertEquals(CbRechargeActivity.class.getName(), shadowOf(buy).getNextStartedActivity().getComponent().getClassName());
        assertFalse(backend.store().user(1002).bought.contains(10103));
        // The refused purchase leaves the balance at exactly its starting 5.
        assertEquals(5, backend.store().user(1002).egold, 0.001);
    }

    /** On a phone's screen, where half the page holds the opening above the buy panel. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void anUnboughtChapterShowsItsOpeningAndTheBuyPanelThenItsText() {
        // Tapping the chapter row starts ReadActivity; its intent is taken from the catalogue
        // activity's shadow and built here.
        CatalogFragment chapters = catalogAs(1001);
        Steps.clickRow(chapters.getView().findViewById(R.id.rv), "第三章 起航");
        Intent intent = shadowOf(chapters.getActivity()).getNextStartedActivity();
        ActivityController<ReadActivity> c = Robolectric.buildActivity(ReadActivity.class, intent).setup().visible();
        PageView page = c.get().findViewById(R.id.read_page_view);
        PageLoader loader = page.getPageLoader(null);
        // The opening line is present and "推下了操纵杆", later in the chapter, is absent, so only the
        // unbought preview is shown.
        waitFor(() -> loader.getPageStatus() == PageLoader.STATUS_FINISH && ReadNovelTest.text(loader).contains("旧飞船的引擎咳嗽了三声"));
        assertFalse(ReadNovelTest.text(loader).contains("推下了操纵杆"));

        // the buy panel's "订阅本章(15币)", which PageView draws 190 to 230 dp above its bottom
        float dp = page.getResources().getDisplayMetrics().density;
        // 210 dp is the middle of the 190 to 230 dp band; at xhdpi the density is 2, so the tap
        // lands 420 pixels above the view's bottom, horizontally centred.
        Steps.tapAt(page, page.getWidth() / 2f, page.getHeight() - 210 * dp);
        waitFor(() -> backend.store().user(1001).bought.contains(10103));
        assertEquals(150 - 15, backend.store().user(1001).egold + backend.store().user(1001).readCoin, 0.001);
        // After the purchase the loader loads the chapter again, and the full text now includes
        // the line missing before.
        waitFor(() -> loader.getPageStatus() == PageLoader.STATUS_FINISH && ReadNovelTest.text(loader).contains("推下了操纵杆"));
        // The reader is torn down explicitly because it was built here rather than kept in a
        // field.
        c.pause().stop().destroy();
    }

    /** From the book's catalogue, as the reader goes: CatalogActivity's "购买" opens BuyAndDownBookActivity. */
    private BuyAndDownBookActivity openAs(int uid) {
        // Goes through catalogAs, taps the catalogue's buy button, checks that the started intent
        // targets BuyAndDownBookActivity, builds it and waits until its list has rows.
        CatalogFragment chapters = catalogAs(uid);
        Steps.tap(chapters.getView().findViewById(R.id.buy_btn));
        Intent intent = shadowOf(chapters.getActivity()).getNextStartedActivity();
        assertEquals(BuyAndDownBookActivity.class.getName(), intent.getComponent().getClassName());
        BuyAndDownBookActivity buy = Robolectric.buildActivity(BuyAndDownBookActivity.class, intent).setup().get();
        RecyclerView list = buy.findViewById(R.id.rv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return buy;
    }

    /** The book's catalogue (CatalogActivity) with its chapters listed, as the user opens it from the book. */
    private CatalogFragment catalogAs(int uid) {
        // Sign-in happens here because each test picks its user; storage permissions are granted
        // before the catalogue screen is built.
        signIn(backend, uid);
        Context c = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent toCatalog = new Intent(c, CatalogActivity.class).putExtra("bookId", "101").putExtra("bookName", "星河夜航")
                .putExtra("bookImg", "").putExtra("bookAuthor", "云中君").putExtra("lastChapter", "第三章 起航");
        CatalogActivity catalog = Robolectric.buildActivity(CatalogActivity.class, toCatalog).setup().get();
        // The last CatalogFragment found is used; none would leave chapters null and fail on the
        // next line.
        CatalogFragment chapters = null;
        for (Fragment f : catalog.getSupportFragmentManager().getFragments()) {
            if (f instanceof CatalogFragment) chapters = (CatalogFragment) f;
        }
        RecyclerView catalogList = chapters.getView().findViewById(R.id.rv);
        waitFor(() -> catalogList.getAdapter() != null && catalogList.getAdapter().getItemCount() >= 3);
        return chapters;
    }

    /**
     * Taps "全选" and then "购买", waits for the price dialog, asserts that it shows 15 for the single
     * unbought VIP chapter and pays with coins.
     */
    private static void payForAll(BuyAndDownBookActivity buy) {
        Steps.tap(buy.findViewById(R.id.control_tv));
        Steps.tap(buy.findViewById(R.id.buy_rl));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BuyCatalogChapterDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("15", ((android.widget.TextView) dialog.findViewById(R.id.new_money_tv)).getText().toString());
        Steps.tap(dialog.findViewById(R.id.sycb_pay_rl));
        // The dialog closes on the tap itself; the purchase result is not known yet, so callers
        // poll the store with waitFor.
        assertTrue(!dialog.isShowing());
    }
}
