/*
 * Covers the honors screens against a local backend stub signed in as user 1001. Wearing a frame
 * changes the store; the records pager's fragments show the reader's own comments, share once
 * storage is granted, and stay crash-free when a pull-to-refresh overlaps a purchase-list load.
 * Each test builds its screens from intents, waits on what a screen shows, and then checks the
 * stub's store or the next started activity. The last test changes the store before any screen
 * opens, so that the subscription list has a row to open.
 */
package com.renteren.adq.me;

import static com.renteren.adq.Steps.fragment;
import static com.renteren.adq.Steps.shows;
import static com.renteren.adq.Steps.showsPart;
import static com.renteren.adq.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.mvp.ui.activity.AllHonorActivity;
import com.renteren.adq.mvp.ui.activity.MyHonorActivity;
import com.renteren.adq.mvp.ui.activity.MyHwMarkActivity;
import com.renteren.adq.mvp.ui.activity.ShareActivity;
import com.renteren.adq.mvp.ui.fragment.hwmark.MyAllMarkFragment;
import com.renteren.adq.mvp.ui.fragment.hwmark.MyCommentMarkFragment;
import com.renteren.adq.mvp.ui.fragment.hwmark.MySubscribeMarkFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import stubs.server.BackendStub;
import stubs.server.Store;

/** A reader who has commented wears the frame that badge gives, sees all honors and their records, shares them;
 * the app starts again afterwards. */
@RunWith(RobolectricTestRunner.class)
public class HonorsTest {
    /**
     * A fresh stub per test, started in the setup method and stopped in the teardown method.
     */
    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStub();
        backend.start();
        // Every test acts as user 1001, whose store record the assertions read.
        Steps.signIn(backend, 1001);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void wearsAnEarnedFrame() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MyHonorActivity.class);
        MyHonorActivity honors = Robolectric.buildActivity(MyHonorActivity.class, open).setup().get();
        RecyclerView frames = honors.findViewById(R.id.head_guanjian_rv);
        // The row's wear button is clicked only after the list has loaded, because the holder at
        // position 0 does not exist before then.
        waitFor(() -> shows(frames, "初来乍到"));
        frames.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.status_rl).performClick();
        waitFor(() -> "佩戴成功".equals(ShadowToast.getTextOfLatestToast()));
        // The store records the worn frame as 1, and the same row then offers to take it off.
        assertEquals(1, backend.store().user(1001).frame);
        waitFor(() -> shows(frames, "取消佩戴"));

        honors.findViewById(R.id.honor_mark_rl).performClick();
        // getNextStartedActivity removes the intent from the queue; the all-honors screen is built
        // from it by hand, because Robolectric starts nothing by itself.
        Intent all = shadowOf(honors).getNextStartedActivity();
        AllHonorActivity allHonors = Robolectric.buildActivity(AllHonorActivity.class, all).setup().get();
        waitFor(() -> shows(allHonors.findViewById(R.id.honor_rv), "成就足迹"));

        // the app starts again, reading the time 我的荣誉 kept as seconds
        Steps.main();
    }

    @Test
    public void recordsShowTheReadersOwnComments() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MyHwMarkActivity.class);
        MyHwMarkActivity records = Robolectric.buildActivity(MyHwMarkActivity.class, open).setup().get();
        // The first page of the records pager is the all-records fragment, which already has its
        // view once setup returns.
        waitFor(() -> shows(fragment(records, MyAllMarkFragment.class).getView(), "书友小林"));
        ((ViewPager) records.findViewById(R.id.novel_details_vp)).setCurrentItem(1);
        // Page 1 is selected first so that the pager creates the comments fragment; its view can
        // still be null until then, which the wait below allows for.
        MyCommentMarkFragment comments = fragment(records, MyCommentMarkFragment.class);
        waitFor(() -> comments.getView() != null && showsPart(comments.getView().findViewById(R.id.comment_rv), "开篇的星港写得很有画面感"));
        // Only the comment list shows on this page, and the listen list stays hidden.
        assertFalse(comments.getView().findViewById(R.id.listen_rv).isShown());
    }

    @Test
    public void recordsAreSharedOnceStorageIsAllowed() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MyHwMarkActivity.class);
        MyHwMarkActivity records = Robolectric.buildActivity(MyHwMarkActivity.class, open).setup().get();
        View all = fragment(records, MyAllMarkFragment.class).getView();
        waitFor(() -> shows(all, "书友小林"));
        // The share button asks for storage before it captures anything, so nothing starts until
        // the grant below.
        all.findViewById(R.id.share_rl).performClick();
        // the system dialog asks for storage and the reader allows it
        ShadowActivity.PermissionsRequest asked = shadowOf(records).getLastRequestedPermission();
        // The grant goes to the application shadow, so a later permission check passes, and the
        // result is delivered to the activity by hand.
        shadowOf(records.getApplication()).grantPermissions(asked.requestedPermissions);
        // The result array holds two grants, which assumes exactly two permissions were asked for;
        // any other count leaves the arrays of different lengths.
        records.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Idling runs the work the grant posted, so the share screen's intent is queued before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        // the capture of the records goes to the share screen
        assertEquals(new ComponentName(records, ShareActivity.class), shadowOf(records).getNextStartedActivity().getComponent());
    }

    @Test
    public void subscriptionsPulledDownWhileAPurchaseListLoads() throws Exception {
        // The reader gets a bought book 10103 and a ledger entry of -15 with a chapter name, so
        // the purchase list opened later has that chapter row to show.
        Store.User reader = backend.store().user(1001);
        reader.bought.add(10103);
        Store.Ledger paid = new Store.Ledger();
        paid.kind = "egold";
        paid.amount = -15;
        paid.reason = "订阅《星河夜航》";
        paid.chapterName = "第三章";
        reader.ledger.add(paid);
        // what would close the app on a phone
        List<Throwable> crashes = new ArrayList<>();
        // A handler on the test thread records any throwable that reaches it instead of letting it
        // end the run; it is cleared before the assertion, so later code does not inherit it.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MyHwMarkActivity.class);
        MyHwMarkActivity records = Robolectric.buildActivity(MyHwMarkActivity.class, open).setup().get();
        ((ViewPager) records.findViewById(R.id.novel_details_vp)).setCurrentItem(3);
        MySubscribeMarkFragment subscriptions = fragment(records, MySubscribeMarkFragment.class);
        waitFor(() -> subscriptions.getView() != null && shows(subscriptions.getView().findViewById(R.id.book_rv), "星河夜航"));
        RecyclerView books = subscriptions.getView().findViewById(R.id.book_rv);
        // the reader opens the book's purchases and pulls the list down before they arrive
        Steps.clickRow(books, "星河夜航");
        // (the listener a finished pull calls; Robolectric plays no view animation to the pull's end)
        Field pulled = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // The private listener field is made reachable so that the refresh can be triggered
        // without a gesture.
        pulled.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pulled.get(subscriptions.getView().findViewById(R.id.book_srl))).onRefresh();
        // Real time passes so the pending purchase request can answer, then idling delivers the
        // main-thread callbacks queued meanwhile.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        // then opens them again
        Steps.clickRow(books, "星河夜航");
        // Reopening must still show the chapter named in the ledger entry added above.
        waitFor(() -> showsPart(books, "第三章"));
        Thread.currentThread().setUncaughtExceptionHandler(null);
        // List equality compares elements, so this passes only when no throwable was recorded.
        assertEquals(List.of(), crashes);
    }
}
