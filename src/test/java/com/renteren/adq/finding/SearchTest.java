/*
 * Tests of the search screen and an author's page, run under Robolectric against a local
 * BackendStub signed in as user 1001. Keyword tests type into search_edit, tap search_tv, and wait
 * for the result lists. A second SearchActivity then checks that the keyword was kept in the
 * history. Other tests hide stub novels to fix the hot list at three books, check which views are
 * on a phone-sized first screen, and follow an author row to PersonActivity. The last test feeds
 * PersonActivity a hand-made works response through showPersonInfo and scrolls it, checking that
 * reused rows carry no frame styling.
 */
package com.renteren.adq.finding;

import static com.renteren.adq.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.PersonInfoBean;
import com.renteren.adq.mvp.ui.activity.SearchActivity;
import com.renteren.adq.mvp.ui.activity.bookdetailscomment.PersonActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.BackendStub;

/**
 * A keyword finds its book and is kept in the search history; an author found opens their page,
 * whose works list drops a framed book's frame on the rows it reuses for plain ones.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * A new stub is made for each test; tests may edit its store before building a screen.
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
    public void keywordFindsItsBookAndIsKept() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("searchType", "0")).setup().get();
        ((EditText) search.findViewById(R.id.search_edit)).setText("长安");
        // Setting the text does not search on its own; the search_tv tap sends the keyword.
        search.findViewById(R.id.search_tv).performClick();
        View works = search.findViewById(R.id.work_rv);
        waitFor(() -> search.findViewById(R.id.work_ll).getVisibility() == View.VISIBLE && Steps.shows(works, "长安雪"));
        // 星河夜航 does not match 长安, so it must be absent from the works list.
        assertFalse(Steps.shows(works, "星河夜航"));

        // A fresh SearchActivity can only show 长安 in history_flow if the first search stored it
        // beyond that first screen.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("searchType", "0")).setup().get();
        waitFor(() -> Steps.shows(again.findViewById(R.id.history_flow), "长安"));
    }

    @Test
    public void threeHotBooksGetTheirRanks() throws Exception {
        backend.store().novel(104).display = 0;
        // The hot list is built after these edits, since SearchActivity is created below; with
        // both novels hidden, it is expected to hold exactly three books.
        backend.store().novel(105).display = 0;
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("searchType", "0")).setup().get();
        RecyclerView hot = search.findViewById(R.id.rxzp_rv);
        waitFor(() -> hot.getAdapter() != null && hot.getAdapter().getItemCount() == 3);
        // the second of three hot books wears the second rank's badge, not the first's
        View second = Steps.laidOut(hot).findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.GONE, second.findViewById(R.id.top_one_img).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.top_two_img).getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void authorFoundOpensTheirPage() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("searchType", "0")).setup().get();
        ((EditText) search.findViewById(R.id.search_edit)).setText("云中君");
        search.findViewById(R.id.search_tv).performClick();
        View authors = search.findViewById(R.id.author_rv);
        waitFor(() -> Steps.shows(authors, "云中君"));
        // on a phone's first screen: the search box and, below the author, the books' count
        for (int id : new int[]{R.id.search_edit, R.id.work_num}) {
            // getGlobalVisibleRect returns false when no part of the view is on screen, so each id
            // must be at least partly visible.
            assertTrue(search.findViewById(id).getGlobalVisibleRect(new Rect()));
        }
        Steps.clickRow(authors, "云中君");
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(PersonActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 makes a missing authorId extra fail against 3001.
        assertEquals(3001, next.getIntExtra("authorId", 0));
    }

    @Test
    public void authorPageRowsWithoutFrameShowNone() {
        PersonActivity person = Robolectric.buildActivity(PersonActivity.class,
                new Intent().putExtra("authorId", 3001)).setup().get();
        RecyclerView works = person.findViewById(R.id.rv);
        // Lets the page's own request fill the list first, before the hand-made response below
        // replaces its contents.
        waitFor(() -> works.getAdapter() != null && works.getAdapter().getItemCount() > 0);
        // the author's works as the page gets them: the first framed, the other nineteen plain
        StringBuilder books = new StringBuilder("{\"bookName\":\"框\",\"fullflag\":\"true\",\"bookIntro\":\"\",\"articleFrameColor\":\"#FFEEDD\"}");
        for (int i = 1; i < 20; i++) {
            books.append(",{\"bookName\":\"书").append(i).append("\",\"fullflag\":\"true\",\"bookIntro\":\"\"}");
        }
        // Calls showPersonInfo directly with the parsed bean, so the list shows exactly these 20
        // books whatever the stub holds.
        person.showPersonInfo(new Gson().fromJson("{\"status\":1,\"data\":{\"isAuthor\":1,\"bookList\":[" + books + "]}}",
                PersonInfoBean.class));
        // scrolled down past the framed book: its row is reused for plain ones
        Steps.laidOut(works).scrollBy(0, 4000);
        int zi = person.getResources().getColor(R.color.text_zi);
        for (int i = 0; i < works.getChildCount(); i++) {
            View row = works.getChildAt(i);
            // Every row now on screen must have no bg_rl background and a name colour other than
            // text_zi.
            assertNull(row.findViewById(R.id.bg_rl).getBackground());
            assertNotEquals(zi, ((TextView) row.findViewById(R.id.book_name_tv)).getCurrentTextColor());
        }
    }
}
