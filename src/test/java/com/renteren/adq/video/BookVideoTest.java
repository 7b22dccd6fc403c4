/*
 * Drives the video screen under Robolectric against a new BackendStub started for each test, with
 * reader 1002 signed in beforehand. Tests reach VideoActivity in one of two ways: a tap on
 * MainActivity's welcome image, or building the activity directly with a string "videoId" extra
 * and sometimes an int "chapterId". Each test then waits until the clip RecyclerView has an
 * adapter and a laid-out row before touching any row. Outcomes are checked on screen, in recorded
 * intents and toasts, and in the backend's store. There, the first chapter of the first video is
 * the clip that is commented on and liked.
 */
package com.renteren.adq.video;

import static com.renteren.adq.Steps.signIn;
import static com.renteren.adq.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.customview.MyVideo;
import com.renteren.adq.mvp.ui.activity.LoginActivity;
import com.renteren.adq.mvp.ui.activity.MainActivity;
import com.renteren.adq.mvp.ui.activity.reading.VideoActivity;
import com.renteren.adq.utils.SPUtils;

import cn.jzvd.Jzvd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendStub;
import stubs.server.Store;

/** A signed-in reader opens a book's trailer from the start-up ad, comments on the clip and likes it; a clip without comments shows none. */
@RunWith(RobolectricTestRunner.class)
public class BookVideoTest {
    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStub();
        backend.start();
        // Runs after start because signIn is handed the started backend; user 1002 is the reader
        // later asserted as comment author and liker.
        signIn(backend, 1002);
    }

    @After
    public void stopBackend() {
        // @After also runs when a test fails, so a failing test still stops its server.
        backend.stop();
    }

    @Test
    public void listsTheClipsThenCommentsAndLikes() throws Exception {
        // A tap on the start-up ad, which names the trailer.
        MainActivity main = Steps.main();
        View ad = main.findViewById(R.id.welcome_img);
        // The click sits inside the polled condition, so it is repeated until a started activity
        // is recorded; peekNextStartedActivity leaves that intent queued for the assertion below.
        waitFor(() -> {
            ad.performClick();
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        // The ad's intent names chapter 30101, the clip whose URL is checked for 30101.mp4 further
        // down.
        assertEquals(30101, shadowOf(main).peekNextStartedActivity().getIntExtra("chapterId", 0));
        VideoActivity video = Steps.next(main, VideoActivity.class);
        RecyclerView clips = video.findViewById(R.id.rv);
        // getChildAt(0) below needs a laid-out row, not just an adapter, hence both checks.
        waitFor(() -> clips.getAdapter() != null && clips.getChildCount() > 0);
        assertEquals("星河夜航·预告", ((TextView) video.findViewById(R.id.name_tv)).getText().toString());
        // The adapter holds two clips even if fewer rows are laid out.
        assertEquals(2, clips.getAdapter().getItemCount());
        View clip = clips.getChildAt(0);
        assertEquals("第1集 废弃星港", ((TextView) clip.findViewById(R.id.title_tv)).getText().toString());
        MyVideo player = clip.findViewById(R.id.my_video);
        assertTrue(player.jzDataSource.getCurrentUrl().toString().contains("30101.mp4"));
        // assertSame compares identity: the static current Jzvd player must be this row's MyVideo
        // instance.
        assertSame(player, Jzvd.CURRENT_JZVD); // the first clip starts once the list is laid out

        clip.findViewById(R.id.comment_ll).performClick();
        waitFor(() -> video.findViewById(R.id.comment_rl).getVisibility() == View.VISIBLE);
        ((EditText) video.findViewById(R.id.comment_edit)).setText("预告片的配乐很好听");
        video.findViewById(R.id.save_comment_img).performClick();
        waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // The store's first chapter of its first video is the clip shown in row 0; comments.get(0)
        // expects the new comment to be its only or first entry.
        Store.VideoChapter first = backend.store().videos.get(0).chapters.get(0);
        assertEquals("预告片的配乐很好听", first.comments.get(0).text);
        assertEquals(1002, first.comments.get(0).uid);
        // The input box is expected to be emptied once the comment is saved.
        assertEquals("", ((EditText) video.findViewById(R.id.comment_edit)).getText().toString());

        clip.findViewById(R.id.zan_normal_img).performClick();
        // Row 0 is looked up again on each poll instead of reusing clip, so the check reads
        // whatever view holds that row after the list rebinds.
        waitFor(() -> "1".equals(((TextView) clips.getChildAt(0).findViewById(R.id.zan_num_tv)).getText().toString()));
        assertTrue(first.likedBy.contains(1002));
    }

    @Test
    public void commentsOfAClipWithoutAnyShowNone() throws Exception {
        // Put straight into the store before the screen is built, so clip 1 starts with one
        // comment by reader 1001 and clip 2 with none.
        Store.Comment earlier = new Store.Comment();
        earlier.uid = 1001;
        earlier.text = "星港那一幕很震撼";
        backend.store().videos.get(0).chapters.get(0).comments.add(earlier);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
                .putExtra("videoId", "301").putExtra("chapterId", 30101);
        // setup() takes the activity through create, start and resume before any row exists, hence
        // the wait below.
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, open).setup().get();
        RecyclerView clips = video.findViewById(R.id.rv);
        waitFor(() -> clips.getAdapter() != null && clips.getChildCount() > 0);
        View panel = video.findViewById(R.id.comment_rl);
        RecyclerView comments = video.findViewById(R.id.comment_rv);
        Steps.click(clips, 0, R.id.comment_ll);
        waitFor(() -> Steps.shows(comments, "星港那一幕很震撼"));
        // The panel is clicked before clip 2 is opened, and the wait below needs it visible again,
        // so it must be clip 2's panel that shows.
        panel.performClick();

        // the second clip has no comments yet
        Steps.click(clips, 1, R.id.comment_ll);
        waitFor(() -> panel.getVisibility() == View.VISIBLE);
        // Zero rows proves clip 1's comment was not carried over into clip 2's panel.
        assertEquals(0, comments.getAdapter().getItemCount());
    }

    @Test
    public void aClipOpenedFromABannerSharesTheFirstChapter() throws Exception {
        // banners name only the video, not a chapter
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
                .putExtra("videoId", "301");
        // Only "videoId" is given, so the screen has no chapter to start from.
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, open).setup().get();
        RecyclerView clips = video.findViewById(R.id.rv);
        waitFor(() -> clips.getAdapter() != null && clips.getChildCount() > 0);
        video.findViewById(R.id.share_img).performClick();
        // getNextStartedActivity removes the share intent from the queue, unlike the peek used
        // earlier.
        Intent share = shadowOf(video).getNextStartedActivity();
        // 30101 is the first chapter of video 301, which the missing chapterId falls back to.
        assertEquals(30101, share.getIntExtra("videoChapterId", 0));
        assertEquals("星河夜航·预告", share.getStringExtra("videoName"));
    }

    @Test
    public void aCommentAfterSigningInGoesToTheClipShown() throws Exception {
        // Overrides the uid stored by signIn in @Before, so the like below needs a login.
        SPUtils.put(RuntimeEnvironment.getApplication(), "uid", 0); // a reader who is not signed in
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
                .putExtra("videoId", "301");
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, open).setup().get();
        RecyclerView clips = video.findViewById(R.id.rv);
        waitFor(() -> clips.getAdapter() != null && clips.getChildCount() > 0);
        clips.getChildAt(0).findViewById(R.id.check_video_ll).performClick();
        // The episode list is opened from row 0, and the second episode is then picked by its
        // title.
        Steps.clickRow(video.findViewById(R.id.change_video_rv), "第2集 起航");
        // Liking row 1 while signed out is what opens LoginActivity.
        Steps.click(clips, 1, R.id.zan_normal_img);
        LoginActivity login = Steps.next(video, LoginActivity.class);
        login.findViewById(R.id.ps_login_tv).performClick();
        login.findViewById(R.id.agree_cb).performClick();
        ((EditText) login.findViewById(R.id.ps_phone_edit)).setText("13800000002");
        ((EditText) login.findViewById(R.id.ps_edit)).setText("night456");
        login.findViewById(R.id.login_btn).performClick();
        // Finishing the login screen marks a successful login before the video screen is checked
        // again.
        waitFor(login::isFinishing);
        // the list is loaded again and plays its first clip
        waitFor(() -> Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl().toString().contains("30101.mp4"));
        // After the reload, row 0 is chapter 30101 again, not the episode picked before login.
        Steps.click(clips, 0, R.id.comment_ll);
        waitFor(() -> video.findViewById(R.id.comment_rl).getVisibility() == View.VISIBLE);
        ((EditText) video.findViewById(R.id.comment_edit)).setText("配乐很好听");
        video.findViewById(R.id.save_comment_img).performClick();
        waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        Store.VideoChapter first = backend.store().videos.get(0).chapters.get(0);
        // Exactly one comment proves it landed on the first chapter, once, and not on the second
        // episode.
        assertEquals(1, first.comments.size());
        assertEquals("配乐很好听", first.comments.get(0).text);
    }
}
