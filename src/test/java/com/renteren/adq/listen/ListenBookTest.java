/*
 * Tests of an audio book's details screen and its player, run under Robolectric against a local
 * BackendStub signed in as user 1001. Setup registers two-second clips for chapters 20101 to 20103
 * with ShadowMediaPlayer and makes every bind to ListenBookService return a service built by hand.
 * The tests then tap play, pause, next, buy, like and shelf buttons, waiting on StarrySky's state,
 * the screen's views, the local history, or the stub's store. The details helper opens book 201
 * and waits for its first chapter name. The stackRoomPage helper opens the listen tab's third page
 * at 720×1280. Teardown resets StarrySky's process-wide player and unregisters all EventBus
 * subscribers, because both outlast each test.
 */
package com.renteren.adq.listen;

import static com.renteren.adq.Steps.clickRow;
import static com.renteren.adq.Steps.fragment;
import static com.renteren.adq.Steps.main;
import static com.renteren.adq.Steps.shows;
import static com.renteren.adq.Steps.signIn;
import static com.renteren.adq.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lzx.starrysky.StarrySky;
import com.renteren.adq.R;
import com.renteren.adq.customview.dialog.BuyListenChapterDialog;
import com.renteren.adq.mvp.model.bean.SqlCacheBean;
import com.renteren.adq.mvp.ui.activity.DelCollectionActivity;
import com.renteren.adq.mvp.ui.activity.ListenBookDetailsActivity;
import com.renteren.adq.mvp.ui.activity.MainActivity;
import com.renteren.adq.mvp.ui.fragment.ListenBookFragment;
import com.renteren.adq.mvp.ui.fragment.listenbook.ListenBookAuditionFragment;
import com.renteren.adq.mvp.ui.fragment.listenbook.ListenBookSerializationFragment;
import com.renteren.adq.service.ListenBookService;
import com.renteren.adq.sql.HwjnRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import stubs.server.BackendStub;

/**
 * An audio book picked from the listen tab plays, pauses and goes on to its next chapter; a paid chapter
 * is bought through its dialog; the notification's buttons reach the player; the book is liked and kept on the shelf.
 */
@RunWith(RobolectricTestRunner.class)
public class ListenBookTest {
    private BackendStub backend;
    /**
     * Kept so a test can end the service itself by calling onDestroy.
     */
    private ListenBookService service;

    @Before
    public void start() throws Exception {
        backend = new BackendStub();
        backend.start();
        Application app = RuntimeEnvironment.getApplication();
        signIn(backend, 1001);
        // The host's media player: each chapter's audio of the stand-in lasts two seconds.
        for (int id = 20101; id <= 20103; id++) {
            // These URLs are the same ones the tests later expect as the playing song's URL.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(backend.baseUrl("files") + "audio/" + id + ".wav"),
                    new ShadowMediaPlayer.MediaInfo(2000, 0));
        }
        // The host binds the screen to the running playback service.
        service = Robolectric.buildService(ListenBookService.class).create().get();
        // Returns this service's binder to bindService calls for the ListenBookService component.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ListenBookService.class),
                service.onBind(new Intent(app, ListenBookService.class)));
    }

    @After
    public void stop() throws Exception {
        // StarrySky's player is one per process; each test's service starts with a new one.
        java.lang.reflect.Field player = StarrySky.class.getDeclaredField("control");
        player.setAccessible(true);
        // control is static, so a null receiver clears it for every later test in the process.
        player.set(null, null);
        // This test's screens and services are never destroyed; they leave the process-wide EventBus.
        java.lang.reflect.Field subscribers = org.greenrobot.eventbus.EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        // Copies the keys into a list first, because unregister removes entries from the very map
        // being iterated.
        for (Object s : new java.util.ArrayList<>(((java.util.Map<?, ?>) subscribers.get(org.greenrobot.eventbus.EventBus.getDefault())).keySet())) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(s);
        }
        backend.stop();
    }

    @Test
    public void pickedBookPlaysPausesAndGoesOnToTheNextChapter() throws Exception {
        MainActivity main = main();
        View tab = fragment(main, ListenBookSerializationFragment.class).getView();
        waitFor(() -> shows(tab, "星河夜航·有声版"));
        clickRow(tab, "星河夜航·有声版");
        Intent opened = shadowOf(main).getNextStartedActivity();
        // The listen tab passes the book id as the string "201".
        assertEquals("201", opened.getStringExtra("soundId"));

        ListenBookDetailsActivity details = Robolectric.buildActivity(ListenBookDetailsActivity.class, opened).setup().get();
        TextView chapter = details.findViewById(R.id.chapter_name_tv);
        // Play is tapped only after the first chapter has loaded, so there is a chapter to play.
        waitFor(() -> "第1集 废弃星港".equals(chapter.getText().toString()));
        details.findViewById(R.id.listen_play_img).performClick();
        waitFor(() -> StarrySky.with().isPlaying());
        assertEquals(backend.baseUrl("files") + "audio/20101.wav", StarrySky.with().getNowPlayingSongInfo().getSongUrl());
        // The stop button becomes visible only once playback has begun.
        waitFor(() -> details.findViewById(R.id.listen_stop_img).getVisibility() == View.VISIBLE);

        details.findViewById(R.id.listen_stop_img).performClick();
        waitFor(() -> !StarrySky.with().isPlaying());
        waitFor(() -> details.findViewById(R.id.listen_play_img).getVisibility() == View.VISIBLE);
        // Pausing must have saved chapter 1 as the listening history of book 201 for user 1001.
        assertEquals("第1集 废弃星港", HwjnRepository.getInstance().getListenBookHistoryBean("201", 1001).getNowChapterName());

        details.findViewById(R.id.listen_next_img).performClick();
        // Next must both change the chapter name and start playing chapter 2, whose URL ends in
        // 20102.wav.
        waitFor(() -> "第2集 会发光的地图".equals(chapter.getText().toString()) && StarrySky.with().isPlaying());
        assertEquals(backend.baseUrl("files") + "audio/20102.wav", StarrySky.with().getNowPlayingSongInfo().getSongUrl());
    }

    @Test
    public void playTappedBeforeTheServiceConnectsKeepsTheScreen() throws Exception {
        // The playback service has not connected yet when play is tapped.
        Application app = RuntimeEnvironment.getApplication();
        // Marks the component unbindable, so the screen's bind does not connect the playback
        // service.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, ListenBookService.class));
        ListenBookDetailsActivity details = details();
        details.findViewById(R.id.listen_play_img).performClick();
        // Runs the main looper for a second of posted work; the screen must still show chapter 1
        // afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("第1集 废弃星港", ((TextView) details.findViewById(R.id.chapter_name_tv)).getText().toString());
    }

    @Test
    public void paidChapterShowsThePurchaseDialogAndIsBought() throws Exception {
        ListenBookDetailsActivity details = details();
        RecyclerView panel = details.findViewById(R.id.catalog_rv);
        waitFor(() -> shows(panel, "第3集 起航"));
        clickRow(panel, "第3集 起航");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Chapter 3 is paid, so the tap must open BuyListenChapterDialog instead of playing the
        // chapter.
        assertTrue(dialog instanceof BuyListenChapterDialog && dialog.isShowing());
        dialog.findViewById(R.id.pay_rl).performClick();
        // Buying succeeds once the stub records chapter 20103 as bought by user 1001.
        waitFor(() -> backend.store().user(1001).bought.contains(20103));
    }

    @Test
    public void notificationButtonsPauseAndResume() throws Exception {
        ListenBookDetailsActivity details = details();
        details.findViewById(R.id.listen_play_img).performClick();
        waitFor(() -> StarrySky.with().isPlaying());
        // What the notification's pause and play buttons send.
        details.sendBroadcast(new Intent("to_listen").putExtra("status", "pause"));
        waitFor(() -> !StarrySky.with().isPlaying() && details.findViewById(R.id.listen_play_img).getVisibility() == View.VISIBLE);
        details.sendBroadcast(new Intent("to_listen").putExtra("status", "play"));
        waitFor(() -> StarrySky.with().isPlaying() && details.findViewById(R.id.listen_stop_img).getVisibility() == View.VISIBLE);
    }

    @Test
    public void notificationButtonsAreLetGoWithTheService() throws Exception {
        ListenBookDetailsActivity details = details();
        details.findViewById(R.id.listen_play_img).performClick();
        waitFor(() -> StarrySky.with().isPlaying());
        Intent tap = new Intent("to_listen").putExtra("status", "pause");
        // While playing, exactly one receiver is registered for the pause intent.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(tap).size());
        // the reader closes the player and the service ends
        service.onDestroy();
        // After onDestroy, no receiver may remain for the pause intent.
        assertEquals(0, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(tap).size());
    }

    @Test
    public void bookIsKeptOnTheShelf() throws Exception {
        ListenBookDetailsActivity details = details();
        waitFor(() -> "收藏".equals(((TextView) details.findViewById(R.id.sc_tv)).getText().toString()));
        details.findViewById(R.id.collection_rl).performClick();
        // The stub's listen shelf for user 1001 must now hold book 201.
        waitFor(() -> backend.store().user(1001).listenShelf.stream().anyMatch(x -> x.id == 201));
        waitFor(() -> "已收藏".equals(((TextView) details.findViewById(R.id.sc_tv)).getText().toString()));
    }

    @Test
    public void keptBookIsRemovedFromTheShelf() throws Exception {
        ListenBookDetailsActivity details = details();
        waitFor(() -> "收藏".equals(((TextView) details.findViewById(R.id.sc_tv)).getText().toString()));
        details.findViewById(R.id.collection_rl).performClick();
        waitFor(() -> "已收藏".equals(((TextView) details.findViewById(R.id.sc_tv)).getText().toString()));

        // the listen shelf's manage screen, as its manage entry opens it
        DelCollectionActivity del = Robolectric.buildActivity(DelCollectionActivity.class,
                new Intent(details, DelCollectionActivity.class).putExtra("type", 2)).setup().get();
        RecyclerView books = del.findViewById(R.id.rv);
        books.measure(0, 0);
        // A zero measure spec is UNSPECIFIED; the layout at 1000×1000 then creates rows, so
        // getChildAt(0) is not null.
        books.layout(0, 0, 1000, 1000);
        books.getChildAt(0).performClick();
        del.findViewById(R.id.del_rl).performClick();
        waitFor(() -> backend.store().user(1001).listenShelf.isEmpty());
        // Deleting the only book empties the stub's shelf, and the manage screen then finishes.
        waitFor(del::isFinishing);
    }

    @Test
    public void likingTheBookCountsAndIsRemembered() throws Exception {
        ListenBookDetailsActivity details = details();
        TextView likes = details.findViewById(R.id.zan_num);
        // the count comes with the book's details, which may answer after the chapters
        waitFor(() -> "(45)".equals(likes.getText().toString()));
        details.findViewById(R.id.zan_rl).performClick();
        // One tap raises the count by one, from 45 to 46, on screen and in the stub.
        waitFor(() -> "(46)".equals(likes.getText().toString()));
        assertEquals(46, backend.store().sounds.get(0).likes);
        // The stub must also record that user 1001 liked book 201.
        assertTrue(backend.store().user(1001).likedSounds.contains(201));
    }

    @Test
    public void stackRoomPageListsTheServersAudioBooks() throws Exception {
        View page = stackRoomPage();
        waitFor(() -> shows(page, "星河夜航·有声版"));
    }

    @Test
    public void emptiedStackRoomNoLongerShowsTheCachedBooks() throws Exception {
        // the 书库 page's list as an earlier start kept it; the catalogue has since been emptied
        SqlCacheBean kept = new SqlCacheBean();
        // The cache is saved under the name 有声书库 with one book, 201, standing in for a list kept
        // from an earlier start.
        kept.setName("有声书库");
        kept.setJson("{\"status\":1,\"data\":[{\"lid\":201,\"aname\":\"星河夜航·有声版\",\"status\":\"连载\",\"num\":3}]}");
        HwjnRepository.getInstance().saveSqlCache(kept);
        // With the catalogue emptied, the server's first page comes back with no books.
        backend.store().sounds.clear();
        // the 书库 page shows the kept list at once; then the server's empty first page arrives
        View page = stackRoomPage();
        waitFor(() -> shows(page, "暂无内容"));
        // The server's empty page must replace the cached book, not merely be added after it.
        assertFalse(shows(page, "星河夜航·有声版"));
    }

    /** The listen tab's third page (书库), as the reader taps the tab and swipes to it. */
    private View stackRoomPage() {
        MainActivity main = main();
        // The radio button switches MainActivity to the listen tab, so ListenBookFragment's pager
        // exists.
        main.findViewById(R.id.main_listen_book_rb).performClick();
        ((ViewPager) fragment(main, ListenBookFragment.class).getView().findViewById(R.id.listen_book_vp)).setCurrentItem(2);
        View decor = main.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        // Lays the decor view out at 720×1280, so the pager's pages have a size and their lists
        // can lay out rows.
        decor.layout(0, 0, 720, 1280);
        // Runs any work posted during the switch and the layout before the page's view is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment(main, ListenBookAuditionFragment.class).getView();
    }

    private ListenBookDetailsActivity details() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListenBookDetailsActivity.class).putExtra("soundId", "201");
        ListenBookDetailsActivity details = Robolectric.buildActivity(ListenBookDetailsActivity.class, intent).setup().get();
        TextView chapter = details.findViewById(R.id.chapter_name_tv);
        // Waits for the first chapter, 第1集 废弃星港, so tests can tap play or the catalogue at once.
        waitFor(() -> "第1集 废弃星港".equals(chapter.getText().toString()));
        return details;
    }
}
