/*
 * Drives the coupon flows end to end against a BackendStub whose Store each test seeds and then
 * inspects. Screens are built with Robolectric, taps go through the Steps helpers, and waitFor
 * polls until the app's asynchronous replies land. Each test gets a fresh stub, started and signed
 * in as user 1001 before it and stopped after it, so orders, balances and sign-in days never carry
 * over between tests. The assertions read the Store's orders, users and bought chapters as well as
 * the screen, so they check what reached the server and not only what was drawn.
 */
package com.renteren.adq.pay;

import static com.renteren.adq.Steps.click;
import static com.renteren.adq.Steps.clickRow;
import static com.renteren.adq.Steps.fragment;
import static com.renteren.adq.Steps.next;
import static com.renteren.adq.Steps.shows;
import static com.renteren.adq.Steps.tap;
import static com.renteren.adq.Steps.signIn;
import static com.renteren.adq.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renteren.adq.R;
import com.renteren.adq.customview.dialog.BuyCatalogChapterDialog;
import com.renteren.adq.customview.dialog.ByInfoDialog;
import com.renteren.adq.customview.dialog.ByRechargeNoticeDialog;
import com.renteren.adq.customview.dialog.RechargeDialog;
import com.renteren.adq.mvp.model.adapter.ShareDayTaskAdapter;
import com.renteren.adq.mvp.ui.activity.BuyAndDownBookActivity;
import com.renteren.adq.mvp.ui.activity.CatalogActivity;
import com.renteren.adq.mvp.ui.activity.YhjShareActivity;
import com.renteren.adq.mvp.ui.activity.cbrecharge.BYRechargeActivity;
import com.renteren.adq.mvp.ui.activity.me.ChoiceYhjActivity;
import com.renteren.adq.mvp.ui.fragment.CatalogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import stubs.server.BackendStub;
import stubs.server.Store;

/**
 * The coupons: picking one in the membership screen lowers the order; a paid order uses it up.
 * A subscription coupon picked while buying chapters lowers the coins the store takes. A welfare
 * task's reward the server turns down is not shown as claimed.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest {
    /**
     * A new stub for each test; every assertion on orders, balances and bought chapters reads this
     * stub's Store.
     */
    private BackendStub backend;

    @Before
    public void start() throws Exception {
        backend = new BackendStub();
        backend.start();
        // Signs in as 1001, the uid that every Store lookup in the tests uses.
        signIn(backend, 1001);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void aPickedCouponLowersTheMembershipOrder() {
        BYRechargeActivity by = Robolectric.buildActivity(BYRechargeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BYRechargeActivity.class).putExtra("pos", 0)).setup().get();
        by.findViewById(R.id.ljkt_rl).performClick();
        // The plan dialog may appear only after asynchronous work, so the test polls until the
        // latest dialog is a ByInfoDialog before holding on to it.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ByInfoDialog);
        Dialog plans = ShadowDialog.getLatestDialog();
        plans.findViewById(R.id.to_yhj_tv).performClick();

        ChoiceYhjActivity choice = next(by, ChoiceYhjActivity.class);
        RecyclerView coupons = choice.findViewById(R.id.rv);
        waitFor(() -> shows(coupons, "充值8.5折券"));
        // the expired one and the subscription coupon are not offered for a recharge
        assertEquals(1, coupons.getAdapter().getItemCount());
        // Only one row is offered, so this row is the coupon the order is later expected to carry
        // as couponId 1.
        clickRow(coupons, "充值8.5折券");
        choice.findViewById(R.id.save_rl).performClick();
        // Idling the main looper runs the work queued by the save click, so the dialog's label and
        // prices are updated before they are checked.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView goods = plans.findViewById(R.id.rv);
        assertTrue(shows(plans.findViewById(R.id.to_yhj_rl), "已选：充值8.5折券"));
        // 15.3 is the discounted price; the second pass below asserts the same figure, so a coupon
        // applied twice would show a lower number.
        assertTrue(shows(goods, "15.3"));
        // the coupons opened again and the same one kept: the price is not lowered a second time
        plans.findViewById(R.id.to_yhj_tv).performClick();
        ChoiceYhjActivity again = next(by, ChoiceYhjActivity.class);
        waitFor(() -> shows(again.findViewById(R.id.rv), "充值8.5折券"));
        again.findViewById(R.id.save_rl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(goods, "15.3"));
        // Buying the first plan row leads to the pay-method dialog and then the notice dialog;
        // each is awaited in turn because each opens from the previous click.
        click(goods, 0, R.id.rbtn);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof RechargeDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.wx_pay_tv).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ByRechargeNoticeDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.recharge_rl).performClick();

        // The order lands in the Store only after the last click's request, so the test waits for
        // it before reading the first entry.
        waitFor(() -> !backend.store().ordersOf(1001).isEmpty());
        Store.Order order = backend.store().ordersOf(1001).get(0);
        assertEquals(11, order.goodId);
        assertEquals(1, order.couponId);
        // The order records plan 11, coupon 1 and the lowered 15.3, within 0.001, and it is still
        // unpaid when read.
        assertEquals(15.3, order.money, 0.001);
        assertFalse(order.paid);
    }

    @Test
    public void aPaidOrderUsesTheCouponUp() {
        // Seeds an order for 1001 that is already paid with coupon 1, so both screens opened below
        // start from a used-up coupon.
        Store.Order paid = new Store.Order();
        paid.uid = 1001;
        paid.goodId = 11;
        paid.couponId = 1;
        paid.paid = true;
        backend.store().orders.add(paid);

        YhjShareActivity welfare = Robolectric.buildActivity(YhjShareActivity.class).setup().get();
        RecyclerView cards = welfare.findViewById(R.id.card_rv);
        // Waiting for the subscription coupon means the card list has loaded, so the missing
        // recharge coupon is a real absence and not a list still filling.
        waitFor(() -> shows(cards, "订阅9折券"));
        assertFalse(shows(cards, "充值8.5折券"));

        ChoiceYhjActivity choice = Robolectric.buildActivity(ChoiceYhjActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChoiceYhjActivity.class)
                        .putExtra("yhjType", 2).putExtra("pageName", "包月充值").putExtra("yhjId", 0)).setup().get();
        // The picker is opened directly with yhjType 2, pageName and yhjId 0. With no usable
        // coupon left it hides the save button, shows the empty panel and hides the list; the test
        // waits on the button because the coupon request finishes asynchronously.
        waitFor(() -> choice.findViewById(R.id.save_rl).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, choice.findViewById(R.id.no_yhj_rl).getVisibility());
        assertFalse(choice.findViewById(R.id.rv).isShown());
    }

    @Test
    public void aSubscriptionCouponLowersTheCoinsForChapters() {
        // The two storage permissions are granted on the shadow application before the catalog
        // starts, so any check for them in this flow succeeds without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        CatalogActivity catalog = Robolectric.buildActivity(CatalogActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CatalogActivity.class).putExtra("bookId", "101")
                        .putExtra("bookName", "星河夜航").putExtra("bookImg", "").putExtra("bookAuthor", "云中君")
                        .putExtra("lastChapter", "第三章 起航")).setup().get();
        CatalogFragment chapters = fragment(catalog, CatalogFragment.class);
        RecyclerView catalogList = chapters.getView().findViewById(R.id.rv);
        waitFor(() -> catalogList.getAdapter() != null && catalogList.getAdapter().getItemCount() >= 3);
        tap(chapters.getView().findViewById(R.id.buy_btn));
        BuyAndDownBookActivity buy = next(catalog, BuyAndDownBookActivity.class);
        RecyclerView list = buy.findViewById(R.id.rv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Buying takes two taps on the buy screen, then the confirm dialog, whose coupon link must
        // be visible before it is followed.
        tap(buy.findViewById(R.id.control_tv));
        tap(buy.findViewById(R.id.buy_rl));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BuyCatalogChapterDialog);
        View toCoupons = ShadowDialog.getLatestDialog().findViewById(R.id.to_yhj_tv);
        assertEquals(View.VISIBLE, toCoupons.getVisibility());
        toCoupons.performClick();

        ChoiceYhjActivity choice = next(buy, ChoiceYhjActivity.class);
        RecyclerView coupons = choice.findViewById(R.id.rv);
        // Here the picker offers the subscription coupon and not the recharge one.
        waitFor(() -> shows(coupons, "订阅9折券"));
        assertFalse(shows(coupons, "充值8.5折券"));
        clickRow(coupons, "订阅9折券");
        choice.findViewById(R.id.save_rl).performClick();
        // Waits until the latest dialog is showing again and its link names the chosen coupon
        // before the price is read.
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().findViewById(R.id.to_yhj_tv), "已选：订阅9折券>>"));
        Dialog priced = ShadowDialog.getLatestDialog();
        // 14 is the coin price after the coupon; the same 14 is checked against the Store's
        // balances below.
        assertEquals("14", ((TextView) priced.findViewById(R.id.new_money_tv)).getText().toString());
        tap(priced.findViewById(R.id.sycb_pay_rl));

        // Chapter 10103 appearing in the bought set marks the purchase as done on the server side.
        waitFor(() -> backend.store().user(1001).bought.contains(10103));
        // The two coin balances together fall by exactly the shown price, 150 - 14 = 136, so the
        // store charged the discounted figure and not the full one.
        assertEquals(150 - 14, backend.store().user(1001).egold + backend.store().user(1001).readCoin, 0.001);
        // The first order records coupon 2, not the coupon 1 used by the recharge test.
        assertEquals(2, backend.store().ordersOf(1001).get(0).couponId);
    }

    @Test
    public void aRewardClaimedTwiceIsNotShownAsClaimed() {
        // Marks today, formatted as yyyy-MM-dd with Locale.ROOT, as a sign-in day before either
        // welfare screen loads its tasks.
        backend.store().user(1001).signDays.add(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()));
        RecyclerView first = Robolectric.buildActivity(YhjShareActivity.class).setup().get().findViewById(R.id.task_rv);
        // Both screens load their three tasks before either claims, so the second still holds the
        // task's earlier status when its own claim is sent.
        RecyclerView second = Robolectric.buildActivity(YhjShareActivity.class).setup().get().findViewById(R.id.task_rv);
        waitFor(() -> first.getAdapter() != null && first.getAdapter().getItemCount() == 3
                && second.getAdapter() != null && second.getAdapter().getItemCount() == 3);
        click(first, 0, R.id.status_rl);
        // Status 4 on the first screen marks that claim as accepted there.
        waitFor(() -> ((ShareDayTaskAdapter) first.getAdapter()).getItem(0).getStatus() == 4);

        // the reward was claimed on the first screen: the server turns the second claim down
        ShadowToast.reset();
        // Toasts were reset just before, so the waits below see only toasts from this second
        // claim.
        click(second, 0, R.id.status_rl);
        waitFor(() -> "今天的奖励已经领取过了".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowToast.showedToast("领取成功"));
        // The refused claim leaves the second screen's row at status 2 rather than the first
        // screen's 4.
        assertEquals(2, ((ShareDayTaskAdapter) second.getAdapter()).getItem(0).getStatus());
    }
}
