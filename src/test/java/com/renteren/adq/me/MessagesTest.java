package com.renteren.adq.me;

import static com.renteren.adq.Steps.fragment;
import static com.renteren.adq.Steps.shows;
import static com.renteren.adq.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.mvp.ui.activity.MainActivity;
import com.renteren.adq.mvp.ui.activity.NewsActivity;
import com.renteren.adq.mvp.ui.fragment.NovelNewsFragment;
import com.renteren.adq.mvp.ui.fragment.SystemNewsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.BackendStub;
import stubs.server.Store;

/** Me shows the unread messages; reading the system news clears its share of Me's count. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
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
    public void readingTheSystemNewsClearsItsUnreadCount() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, start).setup();
        MainActivity main = controller.get();
        waitFor(() -> main.findViewById(R.id.red_rl).getVisibility() == View.VISIBLE);
        // The tabs are built once the first answers are in; the user comes back to the app later.
        waitFor(() -> main.findViewById(R.id.num_tv) != null);
        controller.pause().resume();
        main.findViewById(R.id.main_me_rb).performClick();
        // One announcement and one reply to the user's comment are unread.
        waitFor(() -> "2".equals(((TextView) main.findViewById(R.id.num_tv)).getText().toString()));

        main.findViewById(R.id.me_news_rl).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("sysNum", 0));
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, next).setup().get();
        // The novel news open on the replies to the user's comments; the reward list stays hidden.
        View novel = fragment(news, NovelNewsFragment.class).getView();
        waitFor(() -> shows(novel.findViewById(R.id.comment_rv), "同感，节奏也舒服。"));
        assertFalse(novel.findViewById(R.id.reward_rv).isShown());

        ((ViewPager) news.findViewById(R.id.vp)).setCurrentItem(1);
        waitFor(() -> backend.store().user(1001).readNotices.contains(1));
        SystemNewsFragment system = fragment(news, SystemNewsFragment.class);
        waitFor(() -> shows(system.getView(), "欢迎来到书城"));
        // The reply is not system news: Me's count drops to it alone.
        waitFor(() -> "1".equals(((TextView) main.findViewById(R.id.num_tv)).getText().toString()));
        assertEquals(View.VISIBLE, main.findViewById(R.id.num_rl).getVisibility());
        // The novel news' unread badge sits beside its tab's title, not on it.
        SlidingTabLayout tabs = news.findViewById(R.id.tab);
        assertTrue(tabs.getMsgView(0).getLeft() >= tabs.getTitleView(0).getRight());
    }

    @Test
    public void aSystemNewsLinkWithAnAttributeBeforeHrefShowsItsText() {
        Store.Notice notice = new Store.Notice();
        notice.id = 2;
        notice.title = "活动";
        notice.text = "点此<a class=\"go\" href=\"https://example.com/a\">参加活动</a>吧";
        backend.store().notices.add(notice);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NewsActivity.class).putExtra("toSystemNews", true);
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, open).setup().get();
        SystemNewsFragment system = fragment(news, SystemNewsFragment.class);
        waitFor(() -> shows(system.getView(), "点此参加活动吧"));
    }
}
