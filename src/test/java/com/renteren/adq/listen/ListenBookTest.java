package com.renteren.adq.listen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzx.starrysky.StarrySky;
import com.renteren.adq.R;
import com.renteren.adq.customview.dialog.BuyListenChapterDialog;
import com.renteren.adq.mvp.ui.activity.ListenBookDetailsActivity;
import com.renteren.adq.mvp.ui.activity.MainActivity;
import com.renteren.adq.mvp.ui.fragment.listenbook.ListenBookSerializationFragment;
import com.renteren.adq.service.ListenBookService;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.SPUtils;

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
import java.util.function.BooleanSupplier;

import stubs.server.BackendStub;

/**
 * Job 20: an audio book picked from the listen tab plays, pauses and goes on to its next chapter; a paid chapter
 * is bought through its dialog; the notification's buttons reach the player; the book is kept on the shelf.
 */
@RunWith(RobolectricTestRunner.class)
public class ListenBookTest {
    private BackendStub backend;
    private ListenBookService service;

    @Before
    public void start() throws Exception {
        backend = new BackendStub();
        backend.start();
        Application app = RuntimeEnvironment.getApplication();
        String token = backend.store().signIn(1001);
        SPUtils.put(app, "uid", 1001);
        SPUtils.put(app, "userName", backend.store().user(1001).name);
        SPUtils.put(app, "newToken", token);
        SPUtils.put(app, "oldToken", token);
        SPUtils.put(app, "groupId", "0");
        SPUtils.put(app, "isAgree", 1);
        // The host's media player: each chapter's audio of the stand-in lasts two seconds.
        for (int id = 20101; id <= 20103; id++) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(backend.baseUrl("files") + "audio/" + id + ".wav"),
                    new ShadowMediaPlayer.MediaInfo(2000, 0));
        }
        // The host binds the screen to the running playback service.
        service = Robolectric.buildService(ListenBookService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ListenBookService.class),
                service.onBind(new Intent(app, ListenBookService.class)));
    }

    @After
    public void stop() throws Exception {
        // StarrySky's player is one per process; each test's service starts with a new one.
        java.lang.reflect.Field player = StarrySky.class.getDeclaredField("control");
        player.setAccessible(true);
        player.set(null, null);
        // This test's screens and services are never destroyed; they leave the process-wide EventBus.
        java.lang.reflect.Field subscribers = org.greenrobot.eventbus.EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object s : new java.util.ArrayList<>(((java.util.Map<?, ?>) subscribers.get(org.greenrobot.eventbus.EventBus.getDefault())).keySet())) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(s);
        }
        backend.stop();
    }

    @Test
    public void pickedBookPlaysPausesAndGoesOnToTheNextChapter() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        waitFor(() -> find(main.getSupportFragmentManager(), ListenBookSerializationFragment.class) != null);
        View tab = find(main.getSupportFragmentManager(), ListenBookSerializationFragment.class).getView();
        waitFor(() -> label(tab, "星河夜航·有声版") != null);
        clickRow(label(tab, "星河夜航·有声版"));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals("201", opened.getStringExtra("soundId"));

        ListenBookDetailsActivity details = Robolectric.buildActivity(ListenBookDetailsActivity.class, opened).setup().get();
        TextView chapter = details.findViewById(R.id.chapter_name_tv);
        waitFor(() -> "第1集 废弃星港".equals(chapter.getText().toString()));
        details.findViewById(R.id.listen_play_img).performClick();
        waitFor(() -> StarrySky.with().isPlaying());
        assertEquals(backend.baseUrl("files") + "audio/20101.wav", StarrySky.with().getNowPlayingSongInfo().getSongUrl());
        waitFor(() -> details.findViewById(R.id.listen_stop_img).getVisibility() == View.VISIBLE);

        details.findViewById(R.id.listen_stop_img).performClick();
        waitFor(() -> !StarrySky.with().isPlaying());
        waitFor(() -> details.findViewById(R.id.listen_play_img).getVisibility() == View.VISIBLE);
        assertEquals("第1集 废弃星港", HwjnRepository.getInstance().getListenBookHistoryBean("201", 1001).getNowChapterName());

        details.findViewById(R.id.listen_next_img).performClick();
        waitFor(() -> "第2集 会发光的地图".equals(chapter.getText().toString()) && StarrySky.with().isPlaying());
        assertEquals(backend.baseUrl("files") + "audio/20102.wav", StarrySky.with().getNowPlayingSongInfo().getSongUrl());
    }

    @Test
    public void paidChapterShowsThePurchaseDialogAndIsBought() throws Exception {
        ListenBookDetailsActivity details = details();
        RecyclerView panel = details.findViewById(R.id.catalog_rv);
        waitFor(() -> label(panel, "第3集 起航") != null);
        clickRow(label(panel, "第3集 起航"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BuyListenChapterDialog && dialog.isShowing());
        dialog.findViewById(R.id.pay_rl).performClick();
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
    public void bookIsKeptOnTheShelf() throws Exception {
        ListenBookDetailsActivity details = details();
        waitFor(() -> "收藏".equals(((TextView) details.findViewById(R.id.sc_tv)).getText().toString()));
        details.findViewById(R.id.collection_rl).performClick();
        waitFor(() -> backend.store().user(1001).listenShelf.stream().anyMatch(x -> x.id == 201));
        waitFor(() -> "已收藏".equals(((TextView) details.findViewById(R.id.sc_tv)).getText().toString()));
    }

    private ListenBookDetailsActivity details() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListenBookDetailsActivity.class).putExtra("soundId", "201");
        ListenBookDetailsActivity details = Robolectric.buildActivity(ListenBookDetailsActivity.class, intent).setup().get();
        TextView chapter = details.findViewById(R.id.chapter_name_tv);
        waitFor(() -> "第1集 废弃星港".equals(chapter.getText().toString()));
        return details;
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            if (f.isAdded()) {
                T inner = find(f.getChildFragmentManager(), type);
                if (inner != null) return inner;
            }
        }
        return null;
    }

    /** The TextView under the view that shows the text; lists are laid out at a phone's size first. */
    static View label(View view, String text) {
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 720, 1280);
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = label(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the list row that holds the view, as a finger on it would. */
    static void clickRow(View label) {
        View row = label;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
    }

    /** Runs the main looper with the wall clock until the condition holds; the backend answers on OkHttp's threads. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
