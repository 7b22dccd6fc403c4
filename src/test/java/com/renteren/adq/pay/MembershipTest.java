/*
 * Checks the membership tab and the membership plan purchase against a BackendStub that each test
 * starts fresh and signs in as 1001. The tab tests build MainActivity, let its startup run by
 * advancing the main looper, switch to the membership tab and then find the page fragments in the
 * activity's fragment manager. The purchase test drives the plan dialog, the pay-method dialog and
 * the notice dialog in that order and reads the order the Store recorded.
 */
package com.renteren.adq.pay;

import static com.renteren.adq.Steps.click;
import static com.renteren.adq.Steps.signIn;
import static com.renteren.adq.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.recyclerview.widget.RecyclerView;

import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.customview.dialog.ByInfoDialog;
import com.renteren.adq.customview.dialog.ByRechargeNoticeDialog;
import com.renteren.adq.customview.dialog.RechargeDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renteren.adq.mvp.model.bean.ByNovelListBean;
import com.renteren.adq.mvp.ui.activity.MainActivity;
import com.renteren.adq.mvp.ui.activity.cbrecharge.BYRechargeActivity;
import com.renteren.adq.mvp.ui.fragment.BaoYueFragment;
import com.renteren.adq.mvp.ui.fragment.baoyue.BaoYueNovelFragment;
import com.renteren.adq.mvp.ui.fragment.baoyue.NewBaoYueRecommendFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import stubs.server.BackendStub;
import stubs.server.Store;

/** The membership tab offers a non-member the membership and lists the member books; buying a plan with WeChat Pay leaves the order unpaid. */
@RunWith(RobolectricTestRunner.class)
public class MembershipTest {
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
    public void theTabOffersANonMemberTheMembershipAndListsTheMemberBooks() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the main container holds a fragment, then advances the looper clock six
        // seconds so delayed tasks posted during startup have run before the tab is switched.
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        main.findViewById(R.id.main_baoyue_rb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BaoYueFragment baoYue = null;
        // The membership fragment is found by type among the attached fragments and must not be
        // hidden after the tab click.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof BaoYueFragment) baoYue = (BaoYueFragment) f;
        assertFalse(baoYue.isHidden());
        // the recommend page's card offers a non-member the membership
        View recommend = Steps.fragment(main, NewBaoYueRecommendFragment.class).getView();
        RecyclerView cards = recommend.findViewById(R.id.rv);
        // The card's view exists only once the list has laid out its rows, so the test polls until
        // it can be found before reading its label.
        waitFor(() -> Steps.laidOut(cards).findViewById(R.id.ktby_tv) != null);
        assertEquals("开通包月", ((TextView) cards.findViewById(R.id.ktby_tv)).getText().toString());
        // The refresh panel stays hidden, so the recommend page did not end in that state.
        assertFalse(recommend.findViewById(R.id.refresh_rl).isShown());

        ((ViewPager) baoYue.getView().findViewById(R.id.baoyue_vp)).setCurrentItem(1);
        // Moving the pager to page 1 is not enough on its own: measuring and laying out the whole
        // window at 720 by 1280 and then idling lets the pager create that page's fragment.
        View decor = main.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        shadowOf(Looper.getMainLooper()).idle();
        BaoYueNovelFragment novels = null;
        // the tab layout hands the pages to the activity's fragment manager
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof BaoYueNovelFragment) novels = (BaoYueNovelFragment) f;
        RecyclerView list = novels.getView().findViewById(R.id.baoyue_novel_rv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        Set<String> titles = new HashSet<>();
        // Titles go into a set so the check ignores the order the books are listed in; each entry
        // is cast to ByNovelListBean.ListBean.
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) titles.add(((ByNovelListBean.ListBean) o).getTitle());
        assertEquals(Set.of("星河夜航", "山海旧梦", "长安雪"), titles);
    }

    @Test
    public void aMemberWhoseSessionLapsedStillSeesTheStoredExpiry() {
        // The expiry is stored in seconds: now plus 30 days of 86400 seconds, that is 2,592,000
        // seconds ahead.
        long end = System.currentTimeMillis() / 1000 + 30 * 86400;
        backend.store().user(1001).vipEnd = end;
        // The expected text multiplies back to milliseconds for Date and formats with Locale.CHINA
        // plus the expiry suffix, the form the card shows.
        String expiry = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(end * 1000)) + "到期";
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = app.get();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        main.findViewById(R.id.main_baoyue_rb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView cards = Steps.fragment(main, NewBaoYueRecommendFragment.class).getView().findViewById(R.id.rv);
        waitFor(() -> Steps.laidOut(cards).findViewById(R.id.by_time_tv) != null
                && expiry.equals(((TextView) cards.findViewById(R.id.by_time_tv)).getText().toString()));
        // The current view is kept so the wait below can tell when the card has been rebound.
        View before = cards.findViewById(R.id.by_time_tv);

        // the server ends the session (code 1000) while the reader is away; back in the app the card keeps the stored expiry
        backend.store().sessions.clear();
        // Pausing and resuming after the sessions are cleared brings the screen back while the
        // session is gone; the test waits for a new card view, then checks its text is unchanged.
        app.pause().resume();
        waitFor(() -> Steps.laidOut(cards).findViewById(R.id.by_time_tv) != before);
        assertEquals(expiry, ((TextView) cards.findViewById(R.id.by_time_tv)).getText().toString());
    }

    @Test
    public void picksAPlanAndWechatPayLeavesTheOrderUnpaid() {
        BYRechargeActivity activity = Robolectric.buildActivity(BYRechargeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BYRechargeActivity.class).putExtra("pos", 0)).setup().get();
        activity.findViewById(R.id.ljkt_rl).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ByInfoDialog);
        Dialog plans = ShadowDialog.getLatestDialog();
        RecyclerView rv = plans.findViewById(R.id.rv);
        // Exactly one plan is expected before that row's button is tapped.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        click(rv, 0, R.id.rbtn);

        waitFor(() -> ShadowDialog.getLatestDialog() instanceof RechargeDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.wx_pay_tv).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ByRechargeNoticeDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.recharge_rl).performClick();

        // Each dialog opens from the previous click, so each is awaited; the order exists only
        // once the notice dialog's button has sent it.
        waitFor(() -> !backend.store().ordersOf(1001).isEmpty());
        List<Store.Order> orders = backend.store().ordersOf(1001);
        assertEquals(11, orders.get(0).goodId);
        // The order carries plan 11 and the wxpay channel and is still unpaid.
        assertEquals("wxpay", orders.get(0).channel);
        assertFalse(orders.get(0).paid);
    }
}
