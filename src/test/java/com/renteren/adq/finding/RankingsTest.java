package com.renteren.adq.finding;

import static com.renteren.adq.Steps.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.mvp.ui.activity.reading.RankActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.BackendStub;

/** Job 9: the rankings open on the first ranking's list, and its month tab switches the page. */
@RunWith(RobolectricTestRunner.class)
public class RankingsTest {
    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStub();
        backend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void rankingListsItsBooksByPeriod() throws Exception {
        RankActivity rank = Robolectric.buildActivity(RankActivity.class).setup().get();
        View titles = rank.findViewById(R.id.rank_title_rv);
        ViewPager pages = rank.findViewById(R.id.vp);
        waitFor(() -> Steps.shows(titles, "人气榜") && Steps.shows(pages, "星河夜航"));

        Steps.clickRow(rank.findViewById(R.id.tab_rv), rank.getString(R.string.yb));
        assertEquals(2, pages.getCurrentItem());
    }
}
