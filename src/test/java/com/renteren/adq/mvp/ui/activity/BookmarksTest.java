/*
 * Checks bookmarks in the reader against BackendStub with user 1001, who already holds one mark on
 * the server for book 101. ReadActivity opens at chapter 10102 and fetches that mark. The popup
 * menu then adds a second mark, and CatalogActivity's TagFragment lists both, follows one and
 * deletes one. Server state is read from the store's marks list and local state from
 * HwjnRepository.getTagBeen. The reader's controller is kept in a field so stop can tear it down
 * before the stub stops.
 */
package com.renteren.adq.mvp.ui.activity;

import static com.renteren.adq.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.customview.PageView;
import com.renteren.adq.mvp.control.PageLoader;
import com.renteren.adq.mvp.ui.fragment.TagFragment;
import com.renteren.adq.sql.HwjnRepository;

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

/**
 * Bookmarks in the reader: a mark the reader holds on the server is fetched when the book opens,
 * and the menu's "标签" marks the page on the server and in the local database; the catalogue
 * opened from the reader lists both, tapping one takes the reader back to its chapter, and deleting
 * it removes it from the server and the database.
 */
@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {
    private BackendStub backend;
    /**
     * Set only once the test builds the reader; stop checks for null so a failure before that
     * still stops the backend.
     */
    private ActivityController<ReadActivity> reader;

    @Before
    public void start() throws Exception {
        backend = new BackendStub();
        backend.start();
        Steps.signIn(backend, 1001);
        // a mark made earlier, on another device: only the server holds it
        Store.Mark earlier = new Store.Mark();
        earlier.id = 9001;
        earlier.bookId = 101;
        earlier.chapterId = 10101;
        earlier.intro = "星港的灯早就熄了。";
        backend.store().user(1001).marks.add(earlier);
    }

    @After
    public void stop() {
        if (reader != null) reader.pause().stop().destroy();
        backend.stop();
    }

    @Test
    public void marksAreAddedListedFollowedAndDeleted() {
        Intent intent = ReadNovelTest.toRead(101L, "星河夜航")
                .putExtra("chapterId", "10102").putExtra("isAuthor", false);
        // visible() attaches the window, which the popup menu needs in order to show.
        reader = Robolectric.buildActivity(ReadActivity.class, intent).setup().visible();
        ReadActivity read = reader.get();
        // The loader the reader drives, read from its page view so the test can poll its status
        // and chapter position.
        PageLoader loader = ((PageView) read.findViewById(R.id.read_page_view)).getPageLoader(null);
        // Chapter position 1 is chapter 10102, the second in the catalogue, so the reader opened
        // where the intent asked.
        waitFor(() -> loader.getPageStatus() == PageLoader.STATUS_FINISH && loader.getChapterPos() == 1);

        // add, from the reader's menu
        read.findViewById(R.id.read_more_img).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.tag_rl).performClick();
        // Two local marks means the server's earlier mark was fetched and the new one was stored.
        waitFor(() -> HwjnRepository.getInstance().getTagBeen(1001, "101").size() == 2);
        assertEquals(View.VISIBLE, read.findViewById(R.id.read_tag_rl).getVisibility());
        // The new mark sits first in the server's list and records the chapter being read.
        assertEquals(10102, backend.store().user(1001).marks.get(0).chapterId);

        // list and jump: the catalogue opened from the reader
        Steps.clickRow(openMarks(read), "第一章 废弃星港");
        waitFor(() -> loader.getChapterPos() == 0 && loader.getPageStatus() == PageLoader.STATUS_FINISH);

        // delete, from the list
        Steps.click(openMarks(read), 0, R.id.item_tag_del_img);
        waitFor(() -> backend.store().user(1001).marks.size() == 1);
        assertEquals(10102, backend.store().user(1001).marks.get(0).chapterId);
        waitFor(() -> HwjnRepository.getInstance().getTagBeen(1001, "101").size() == 1);
    }

    /**
     * Each call taps the reader's catalogue button, takes the CatalogActivity it starts and waits
     * until the marks list has two rows, so it is used only while both marks exist.
     */
    private static RecyclerView openMarks(ReadActivity read) {
        read.findViewById(R.id.read_tv_catalog).performClick();
        CatalogActivity catalog = Steps.next(read, CatalogActivity.class);
        RecyclerView list = Steps.fragment(catalog, TagFragment.class).getView().findViewById(R.id.rv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        return list;
    }
}
