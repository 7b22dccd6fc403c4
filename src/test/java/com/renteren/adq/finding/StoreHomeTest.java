/*
 * Tests of the store tab's feed and the screens its modules and lists open, run under Robolectric
 * against a local BackendStub signed in as user 1001. Feed tests take MainActivity from
 * Steps.main, wait for SerializationFragment's list, and tap modules. They then check the intent
 * each tap records, or use Steps.next to build the screen it started. The position helper maps a
 * module style to its adapter position past the header views, so taps hit the right module. Other
 * tests build the zone, topic and reading event screens directly. One points the base URL at an
 * unreachable address to make a request fail; another recreates MainActivity to check that the
 * store tab survives.
 */
package com.renteren.adq.finding;

import static com.renteren.adq.Steps.fragment;
import static com.renteren.adq.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.mvp.model.adapter.reading.NewReadingAdapter;
import com.renteren.adq.mvp.ui.activity.ActivityDetailsActivity;
import com.renteren.adq.mvp.ui.activity.MainActivity;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.mvp.ui.activity.SpecialActivity;
import com.renteren.adq.mvp.ui.activity.SpecialDetailsActivity;
import com.renteren.adq.mvp.ui.activity.TimeLimitDiscountActivity;
import com.renteren.adq.mvp.ui.activity.reading.ReadingActivityActivity;
import com.renteren.adq.mvp.ui.activity.reading.VideoActivity;
import com.renteren.adq.mvp.ui.activity.reading.XszkActivity;
import com.renteren.adq.mvp.ui.activity.reading.ZhuanQuActivity;
import com.renteren.adq.mvp.ui.fragment.ReadingFragment;
import com.renteren.adq.mvp.ui.fragment.SerializationFragment;
import com.renteren.adq.mvp.ui.fragment.reading.ZqAllFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubs.server.BackendStub;
import stubs.server.Store;

/**
 * The store tab shows getNewReading's modules and a module's book opens its details; a topic and a
 * reading event list their books. The feed's modules open the discounts, a zone and a trailer;
 * a zone filter whose list request fails closes its loading dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreHomeTest {
    /**
     * A new stub is made for each test; the video test adds a module to its store before the feed
     * is built.
     */
    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStub();
        backend.start();
        Steps.signIn(backend, 1001);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void moduleBookOpensItsDetails() throws Exception {
        MainActivity main = Steps.main();
        RecyclerView feed = fragment(main, SerializationFragment.class).getView().findViewById(R.id.serialization_rv);
        waitFor(() -> Steps.shows(feed, "热门推荐") && Steps.shows(feed, "城南小馆"));

        Steps.clickRow(feed, "城南小馆");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NovelDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The book id travels as the string extra "103", not as an int.
        assertEquals("103", next.getStringExtra("bookId"));
    }

    @Test
    public void feedModulesOpenDiscountsZoneAndTrailer() throws Exception {
        MainActivity main = Steps.main();
        RecyclerView feed = fragment(main, SerializationFragment.class).getView().findViewById(R.id.serialization_rv);
        waitFor(() -> Steps.shows(feed, "热门推荐"));
        // scrolled down module by module to the last, past 最近更新's countdowns
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            feed.scrollToPosition(i);
            Steps.laidOut(feed);
        }
        Steps.clickRow(feed, "套数折扣");
        WebView discountPage = Steps.next(main, TimeLimitDiscountActivity.class).findViewById(R.id.web_view);
        // Opens the URL the WebView last loaded, reads the whole body as UTF-8, and expects 限时折扣
        // in it; try-with-resources closes the stream.
        try (InputStream in = new URL(shadowOf(discountPage).getLastLoadedUrl()).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("限时折扣"));
        }
        Steps.clickRow(feed, "星河夜航·预告");
        // Each tap starts one activity, and Steps.next builds that activity, so the taps stay one
        // per expected screen.
        VideoActivity video = Steps.next(main, VideoActivity.class);
        waitFor(() -> "星河夜航·预告".equals(((TextView) video.findViewById(R.id.name_tv)).getText().toString()));
        Steps.clickRow(feed, "限时折扣");
        Steps.next(main, XszkActivity.class);

        // the discount module's books at 8折: 山海旧梦's unbought chapters cost 12, now 10
        feed.scrollToPosition(position(feed, 15));
        assertTrue(Steps.shows(Steps.laidOut(feed), "8折") && Steps.shows(feed, "10"));
        Steps.click(feed, position(feed, 15), R.id.type_fifteen_more);
        RecyclerView discounted = Steps.next(main, XszkActivity.class).findViewById(R.id.rv);
        // The discount list opened from the module's more button must hold exactly two books.
        waitFor(() -> discounted.getAdapter() != null && discounted.getAdapter().getItemCount() == 2);
        Steps.click(feed, position(feed, 107), R.id.zq_rl);
        // The first module of style 107 opens ZhuanQuActivity, passing jumpId as the string "1".
        assertEquals("1", Steps.next(main, ZhuanQuActivity.class).getIntent().getStringExtra("jumpId"));
    }

    @Test
    public void zoneFilterThatFailsClosesItsLoadingDialog() {
        ZhuanQuActivity zone = Robolectric.buildActivity(ZhuanQuActivity.class,
                new Intent().putExtra("jumpId", "1")).setup().get();
        View all = fragment(zone, ZqAllFragment.class).getView();
        RecyclerView books = all.findViewById(R.id.rv);
        // Waits for the first load's dialog to close, so the failure set up below hits only the
        // filter's request.
        waitFor(() -> books.getAdapter() != null && !ShadowDialog.getLatestDialog().isShowing());
        // the backend can no longer be reached: the 连载 filter's list request fails
        System.setProperty("adq.baseUrl.new", "http://127.0.0.1:1/");
        Steps.tap(((ViewGroup) all.findViewById(R.id.two_flow)).getChildAt(1));
        // Even though the request failed, the loading dialog must end up closed.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void videoModuleOpensItsVideo() throws Exception {
        // a video card whose book has no attr block: the card still shows and opens its video
        Store.Module video = new Store.Module();
        // The module must be added before Steps.main builds the feed: style 132, titled 视频推荐, one
        // book from "hot", placed on "home".
        video.style = 132;
        video.title = "视频推荐";
        video.books = "hot";
        video.size = 1;
        video.on.add("home");
        backend.store().modules.add(video);
        MainActivity main = Steps.main();
        RecyclerView feed = fragment(main, SerializationFragment.class).getView().findViewById(R.id.serialization_rv);
        waitFor(() -> Steps.shows(feed, "热门推荐"));
        Steps.click(feed, position(feed, 132), 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), next.getComponent().getClassName());
        // The video card passes videoId as the string "101".
        assertEquals("101", next.getStringExtra("videoId"));
    }

    /** The feed position of the first module of the style, after the banner header. */
    private static int position(RecyclerView feed, int style) {
        NewReadingAdapter modules = (NewReadingAdapter) feed.getAdapter();
        for (int i = 0; i < modules.getData().size(); i++) {
            // Returns a data index shifted by the header count; for example, a match at index 3
            // with one banner header gives position 4.
            if (modules.getData().get(i).getItemType() == style) return i + modules.getHeaderLayoutCount();
        }
        // Fails the test with the missing style rather than returning a position that points at
        // another module.
        throw new AssertionError("no module of style " + style);
    }

    @Test
    public void topicOpensItsBooks() throws Exception {
        SpecialActivity topics = Robolectric.buildActivity(SpecialActivity.class).setup().get();
        View recommended = topics.findViewById(R.id.tj_rv);
        waitFor(() -> Steps.shows(recommended, "完本推荐"));
        Steps.clickRow(recommended, "完本推荐");
        Intent next = shadowOf(topics).getNextStartedActivity();
        assertEquals(SpecialDetailsActivity.class.getName(), next.getComponent().getClassName());

        SpecialDetailsActivity topic = Robolectric.buildActivity(SpecialDetailsActivity.class, next).setup().get();
        View books = topic.findViewById(R.id.rv);
        // Both 长安雪 and 山海旧梦 must be in the topic's book list.
        waitFor(() -> Steps.shows(books, "长安雪") && Steps.shows(books, "山海旧梦"));
    }

    @Test
    public void readingEventOpensItsBooks() throws Exception {
        ReadingActivityActivity events = Robolectric.buildActivity(ReadingActivityActivity.class).setup().get();
        RecyclerView list = events.findViewById(R.id.activity_rv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // laidOut binds the rows so getChildAt(0) is the first event's row, not null.
        Steps.laidOut(list).getChildAt(0).performClick();
        Intent next = shadowOf(events).getNextStartedActivity();
        assertEquals(ActivityDetailsActivity.class.getName(), next.getComponent().getClassName());

        // The event screen is built from the recorded intent, so it gets the extras the list
        // passed.
        ActivityDetailsActivity event = Robolectric.buildActivity(ActivityDetailsActivity.class, next).setup().get();
        View books = event.findViewById(R.id.rv);
        waitFor(() -> Steps.shows(books, "纸上灯火"));
        // The event takes no entries by hand (auto 0), so its join bar and button stay hidden.
        assertFalse(event.findViewById(R.id.bg_zi).isShown());
    }

    @Test
    public void storeTabKeepsItsListenTabWhenTheScreenIsRecreated() {
        // The controller is kept, not just the activity, so the test can call recreate on it.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        // Waits until ReadingFragment is attached before recreating the screen.
        waitFor(() -> main.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ReadingFragment));
        // the system recreates the screen, as after a configuration change or a restore
        main.recreate();
        View store = fragment(main.get(), ReadingFragment.class).getView();
        // The recreated ReadingFragment's list must still show its 听书 row.
        assertTrue(Steps.shows(store.findViewById(R.id.rv), "听书"));
    }
}
