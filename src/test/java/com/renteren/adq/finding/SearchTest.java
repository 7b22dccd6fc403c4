package com.renteren.adq.finding;

import static com.renteren.adq.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.renteren.adq.R;
import com.renteren.adq.Steps;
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

/** A keyword finds its book and is kept in the search history; an author found opens their page. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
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
        search.findViewById(R.id.search_tv).performClick();
        View works = search.findViewById(R.id.work_rv);
        waitFor(() -> search.findViewById(R.id.work_ll).getVisibility() == View.VISIBLE && Steps.shows(works, "长安雪"));
        assertFalse(Steps.shows(works, "星河夜航"));

        SearchActivity again = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("searchType", "0")).setup().get();
        waitFor(() -> Steps.shows(again.findViewById(R.id.history_flow), "长安"));
    }

    @Test
    public void threeHotBooksGetTheirRanks() throws Exception {
        backend.store().novel(104).display = 0;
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
            assertTrue(search.findViewById(id).getGlobalVisibleRect(new Rect()));
        }
        Steps.clickRow(authors, "云中君");
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(PersonActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3001, next.getIntExtra("authorId", 0));
    }
}
