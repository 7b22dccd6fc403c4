/*
 * Tests that a chapter downloaded from the catalogue panel is stored as a file and played from it,
 * under Robolectric against a local BackendStub signed in as user 1001. Setup grants storage
 * permissions and binds ListenBookService and FileDownloader's service in process, because
 * Robolectric does not run a real bind. The test taps the panel's download button for row 0 and
 * waits for the file to reach its full size and for the row's download button to hide. It then
 * registers the file with ShadowMediaPlayer and checks that play uses the local path. Teardown
 * resets StarrySky's process-wide player, unregisters all EventBus subscribers and deletes the
 * file, since all three outlast the test.
 */
package com.renteren.adq.listen;

import static com.renteren.adq.Steps.click;
import static com.renteren.adq.Steps.shows;
import static com.renteren.adq.Steps.signIn;
import static com.renteren.adq.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.lzx.starrysky.StarrySky;
import com.renteren.adq.R;
import com.renteren.adq.mvp.ui.activity.ListenBookDetailsActivity;
import com.renteren.adq.net.BaseURl;
import com.renteren.adq.service.ListenBookService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import stubs.server.BackendStub;

/** A chapter fetched from the download panel is saved as a file, marked downloaded, and plays from it. */
@RunWith(RobolectricTestRunner.class)
public class DownloadAudioTest {
    private BackendStub backend;

    @Before
    public void start() throws Exception {
        backend = new BackendStub();
        backend.start();
        Application app = RuntimeEnvironment.getApplication();
        signIn(backend, 1001);
        // Grants the storage permissions so the download can be written without a permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The host binds the playback service and FileDownloader's download service.
        ListenBookService player = Robolectric.buildService(ListenBookService.class).create().get();
        // Any bind matching this intent gets the service created above, because Robolectric does
        // not start or bind services itself.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, ListenBookService.class),
                new ComponentName(app, ListenBookService.class), player.onBind(new Intent()));
        Intent downIntent = new Intent(app, FileDownloadService.SeparateProcessService.class);
        // FileDownloader's separate-process service is created here in the test's own process, and
        // its binder is returned for its intent.
        FileDownloadService downloads = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, downIntent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(downIntent,
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), downloads.onBind(downIntent));
    }

    @After
    public void stop() throws Exception {
        // StarrySky's player is one per process; each test's service starts with a new one.
        java.lang.reflect.Field player = StarrySky.class.getDeclaredField("control");
        player.setAccessible(true);
        // control is static, so a null receiver sets it for the whole process.
        player.set(null, null);
        // This test's screens and services are never destroyed; they leave the process-wide EventBus.
        java.lang.reflect.Field subscribers = org.greenrobot.eventbus.EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        // Copies the keys into a list first, because unregister removes entries from the very map
        // being iterated.
        for (Object s : new java.util.ArrayList<>(((java.util.Map<?, ?>) subscribers.get(org.greenrobot.eventbus.EventBus.getDefault())).keySet())) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(s);
        }
        // The storage path stays for the whole run; other tests expect the chapter not downloaded.
        new File(BaseURl.SOUND_DOWN_PATH + "1001/201/20101.mp3").delete();
        backend.stop();
    }

    @Test
    public void downloadedChapterIsMarkedAndPlaysFromItsFile() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListenBookDetailsActivity.class).putExtra("soundId", "201");
        ListenBookDetailsActivity details = Robolectric.buildActivity(ListenBookDetailsActivity.class, intent).setup().get();
        RecyclerView panel = details.findViewById(R.id.catalog_rv);
        waitFor(() -> shows(panel, "第1集 废弃星港"));
        // The catalogue panel opens from its button, as the listener opens it.
        details.findViewById(R.id.listen_ml_img).performClick();
        assertTrue(panel.isShown());
        // Taps row 0's download button; this is the first chapter, 第1集 废弃星港.
        click(panel, 0, R.id.chapter_down_rl);

        File file = new File(BaseURl.SOUND_DOWN_PATH + "1001/201/20101.mp3");
        // Waits for the full 16044 bytes (44 + 8000 × 2), so a partly written file does not pass.
        waitFor(() -> file.exists() && file.length() == 44 + 8000 * 2);
        waitFor(() -> shows(panel, "第1集 废弃星港")
                && panel.getChildAt(0).findViewById(R.id.chapter_down_rl).getVisibility() == View.GONE);

        // Registers a 2000 ms clip for the file's path, so the shadow media player has media info
        // for that data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(2000, 0));
        details.findViewById(R.id.listen_play_img).performClick();
        waitFor(() -> StarrySky.with().isPlaying());
        // The song URL must be the local file path, not the stub's server URL.
        assertEquals(file.getPath(), StarrySky.with().getNowPlayingSongInfo().getSongUrl());
    }
}
