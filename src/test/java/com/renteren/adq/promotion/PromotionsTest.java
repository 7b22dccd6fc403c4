/*
 * Exercises the discounted-books screen against a BackendStub that each test starts fresh and
 * signs in as 1001 with 1000 egold. One test fills the cart with both books and pays the combined
 * price; the other buys one book directly while the second goes into the cart. Both check which
 * vip chapters the Store marks as bought.
 */
package com.renteren.adq.promotion;

import static com.renteren.adq.Steps.signIn;
import static com.renteren.adq.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renteren.adq.R;
import com.renteren.adq.customview.dialog.XszkBuyBookDialog;
import com.renteren.adq.mvp.model.bean.reading.XszkBean;
import com.renteren.adq.mvp.ui.activity.reading.XszkActivity;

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
import stubs.server.Store;

/** A signed-in reader puts both discounted books in the cart and buys them together. */
@RunWith(RobolectricTestRunner.class)
public class PromotionsTest {
    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStub();
        backend.start();
        signIn(backend, 1001);
        // 1000 egold covers the 12.6 charged below, so a refusal for lack of coins cannot hide the
        // result.
        backend.store().user(1001).egold = 1000;
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void buysTheCartAtTheTwoBookDiscount() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XszkActivity.class).putExtra("typeId", 1);
        XszkActivity xszk = Robolectric.buildActivity(XszkActivity.class, intent).setup().get();
        RecyclerView books = xszk.findViewById(R.id.rv);
        // Both books must be listed before rows are fetched by position.
        waitFor(() -> books.getAdapter() != null && books.getAdapter().getItemCount() == 2);
        assertEquals("06", text(xszk, R.id.day_tv)); // the offer ends in seven days less a few seconds
        assertEquals("8折", ((TextView) row(books, 0).findViewById(R.id.discount_tv)).getText().toString());

        row(books, 0).findViewById(R.id.gwc_check_img).performClick();
        row(books, 1).findViewById(R.id.gwc_check_img).performClick();
        // Each check tap adds one book to the cart, so two taps give a count of 2.
        assertEquals("2", text(xszk, R.id.shop_num_tv));
        // the books' new prices (12 and 10 at 8折: 10 and 8) at the two-book 7折
        assertEquals("12.6", text(xszk, R.id.all_money_tv));

        // Worked through: 10 + 8 = 18, and 18 × 0.7 = 12.6; the confirm dialog must show the same
        // total as the cart bar.
        xszk.findViewById(R.id.shop_buy_rl).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof XszkBuyBookDialog);
        Dialog buy = ShadowDialog.getLatestDialog();
        assertEquals("12.6", ((TextView) buy.findViewById(R.id.new_money_tv)).getText().toString());
        // The combined coin balance is read just before confirming so the charge can be checked as
        // a difference.
        double before = backend.store().user(1001).egold + backend.store().user(1001).readCoin;
        buy.findViewById(R.id.save_rl).performClick();

        waitFor(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast()));
        Store.User reader = backend.store().user(1001);
        // Books 102 and 104 are the two bought; every vip chapter of each must be in the reader's
        // bought set.
        for (int book : new int[]{102, 104}) {
            for (Store.Chapter c : backend.store().novel(book).chapters) {
                if (c.isvip == 1) assertTrue(reader.bought.contains(c.id));
            }
        }
        // The two balances together fell by exactly 12.6, within 0.001.
        assertEquals(before - 12.6, reader.egold + reader.readCoin, 0.001);
        // After the purchase the cart total reads 0.0.
        assertEquals("0.0", text(xszk, R.id.all_money_tv));
        assertFalse(xszk.findViewById(R.id.shop_num_tv).isShown()); // the emptied cart's count goes with its badge
    }

    @Test
    public void buysTheTappedBookWhenAnotherGoesInTheCartMeanwhile() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XszkActivity.class).putExtra("typeId", 1);
        XszkActivity xszk = Robolectric.buildActivity(XszkActivity.class, intent).setup().get();
        RecyclerView books = xszk.findViewById(R.id.rv);
        waitFor(() -> books.getAdapter() != null && books.getAdapter().getItemCount() == 2);
        View first = row(books, 0);
        View second = row(books, 1);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) books.getAdapter();
        // Book ids are taken from the adapter before any tap, so the checks below follow the books
        // and not the rows they are listed in.
        int tapped = ((XszkBean.DataBean.ArticleDataBean) list.getItem(0)).getArticleid();
        int carted = ((XszkBean.DataBean.ArticleDataBean) list.getItem(1)).getArticleid();

        // buy the first book, and put the second in the cart before the price comes back
        first.findViewById(R.id.buy_rl).performClick();
        // The second book is checked into the cart after the first book's buy tap but before its
        // dialog opens.
        second.findViewById(R.id.gwc_check_img).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof XszkBuyBookDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.save_rl).performClick();

        waitFor(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast()));
        Store.User reader = backend.store().user(1001);
        for (Store.Chapter c : backend.store().novel(tapped).chapters) {
            if (c.isvip == 1) assertTrue(reader.bought.contains(c.id));
        }
        // No chapter of the carted book, vip or not, may have been bought.
        for (Store.Chapter c : backend.store().novel(carted).chapters) assertFalse(reader.bought.contains(c.id));
    }

    /** The book at a position, scrolled into view as the reader would. */
    private static View row(RecyclerView books, int position) {
        // Scrolling and idling make the RecyclerView bind a holder for the position, so
        // findViewHolderForAdapterPosition can find it.
        books.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return books.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(XszkActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
