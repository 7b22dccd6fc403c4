/*
 * Tests of the rankings screen and a ranking's details screen, run under Robolectric against a
 * local BackendStub with no user signed in. The first part waits for the ranking titles and the
 * day page, then lays the day list out at full screen size to check that its second row fits on
 * the first screen. It then switches to the month tab and opens a ranking's details through its
 * "more" button. There it compares the first book of the day list with the first book of the week
 * list. The private helpers lay a list out at screen size, find a view's bottom edge in its
 * window, and read a list's first book name.
 */
package com.renteren.adq.finding;

import static com.renteren.adq.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.mvp.model.bean.rankdetails.RankDetailsBean;
import com.renteren.adq.mvp.ui.activity.RankOneDetailsActivity;
import com.renteren.adq.mvp.ui.activity.reading.RankActivity;
import com.renteren.adq.mvp.ui.fragment.rankdetail.DayRankFragment;
import com.renteren.adq.mvp.ui.fragment.rankdetail.WeekRankFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.BackendStub;

/**
 * The rankings open on the first ranking's list, and its month tab switches the page; a
 * ranking's "more" opens its details, where the day and week rankings differ.
 */
@RunWith(RobolectricTestRunner.class)
public class RankingsTest {
    /**
     * A new stub is made for each test; nothing in this class signs a user in.
     */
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
        // Both the titles and the first page must be filled before the day list is measured.
        waitFor(() -> Steps.shows(titles, "人气榜") && Steps.shows(pages, "星河夜航"));
        // The ranking list has the room below the tabs: its second row's author is whole on the first screen.
        View dayPage = Steps.fragment(rank, DayRankFragment.class).getView();
        RecyclerView list = dayPage.findViewById(R.id.day_rank_rv);
        // Once the list has data, empty_refresh_rl must not be shown.
        assertFalse(dayPage.findViewById(R.id.empty_refresh_rl).isShown());
        View second = laidOutOnScreen(list).getLayoutManager().findViewByPosition(1);
        // Row 1 must have been laid out inside the screen at all (not null), and its author line
        // must end at or above the screen's height. For example, with a 1280 px screen, a bottom
        // of 1200 passes and 1300 fails.
        assertTrue(second != null && bottom(second.findViewById(R.id.author_tv)) <= rank.getResources().getDisplayMetrics().heightPixels);

        Steps.clickRow(rank.findViewById(R.id.tab_rv), rank.getString(R.string.yb));
        // The month tab must move the pager to page index 2.
        assertEquals(2, pages.getCurrentItem());

        RecyclerView rankings = rank.findViewById(R.id.rank_rv);
        Steps.waitFor(() -> rankings.getAdapter() != null && Steps.shows(rankings, "人气榜"));
        // Row 0 of rank_rv is 人气榜; its more button starts RankOneDetailsActivity, which Steps.next
        // returns as a built activity.
        Steps.click(rankings, 0, R.id.rank_more);
        RankOneDetailsActivity details = Steps.next(rank, RankOneDetailsActivity.class);
        RecyclerView day = Steps.fragment(details, DayRankFragment.class).getView().findViewById(R.id.day_rank_rv);
        Steps.waitFor(() -> day.getAdapter() != null && day.getAdapter().getItemCount() > 0);
        assertEquals("长安雪", first(day));
        ((ViewPager) details.findViewById(R.id.rank_details_one_vp)).setCurrentItem(1); // swiped to 周榜
        RecyclerView week = Steps.fragment(details, WeekRankFragment.class).getView().findViewById(R.id.week_rank_rv);
        Steps.waitFor(() -> week.getAdapter() != null && week.getAdapter().getItemCount() > 0);
        // Because the week list's first book differs from the day list's (长安雪), the two pages
        // cannot be showing the same list.
        assertEquals("城南小馆", first(week));
    }

    /** Lays the list's window out at the screen's size, the list in its place (Steps.shows laid it out alone). */
    private static RecyclerView laidOutOnScreen(RecyclerView list) {
        // Screen size comes from the list's own resources, so it follows whatever display the test
        // runs with.
        DisplayMetrics screen = list.getResources().getDisplayMetrics();
        // requestLayout drops any earlier standalone layout, so the measure below lays out the
        // whole window afresh.
        list.requestLayout();
        View window = list.getRootView();
        // EXACTLY specs force the root view to the screen's full width and height, so the rows get
        // the positions they would have on a real screen.
        window.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, screen.widthPixels, screen.heightPixels);
        return list;
    }

    private static int bottom(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The window y of the top edge plus the height gives the bottom edge; for example, a view
        // at y 500 that is 40 px high ends at 540.
        return at[1] + view.getHeight();
    }

    private static String first(RecyclerView list) {
        // Assumes a BaseQuickAdapter holding RankDetailsBean.DataBean items, which the day and
        // week lists both must use, or the cast fails; item 0 is the top-ranked book.
        return ((RankDetailsBean.DataBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0)).getBookName();
    }
}
