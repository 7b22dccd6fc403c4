/*
 * Tests the reader's bookshelf as user 1001 against a backend stub started and stopped around each
 * test. Both tests first keep book 101 through shelfWithOneBook, which also checks that the shelf
 * tab lists it. They then drive DelCollectionActivity and check the stub's store: one removes the
 * book, the other files it into a newly named book list.
 */
package com.renteren.adq.finding;

import static com.renteren.adq.Steps.fragment;
import static com.renteren.adq.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.mvp.ui.activity.DelCollectionActivity;
import com.renteren.adq.mvp.ui.activity.MainActivity;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.mvp.ui.fragment.collection.NovelFragment;
import com.renteren.adq.mvp.ui.fragment.noveldetails.NovelDetailsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import stubs.server.BackendStub;
import stubs.server.Store;

/**
 * A book added from its details shows on the shelf; the shelf's manage screen removes it, or moves
 * it into a new book list.
 */
@RunWith(RobolectricTestRunner.class)
public class BookshelfTest {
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
    public void addedBookShowsOnTheShelfAndIsRemoved() throws Exception {
        MainActivity main = shelfWithOneBook();

        // The manage screen is built directly with these extras, not reached through a tap on the
        // shelf.
        Intent manage = new Intent(main, DelCollectionActivity.class).putExtra("type", 1).putExtra("order", "0");
        DelCollectionActivity del = Robolectric.buildActivity(DelCollectionActivity.class, manage).setup().get();
        // The first row is selected once the list is laid out; delete then removes it on the
        // server and closes the screen.
        Steps.laidOut(del.findViewById(R.id.rv)).getChildAt(0).performClick();
        del.findViewById(R.id.del_rl).performClick();
        waitFor(() -> backend.store().shelfOf(1001).isEmpty());
        assertTrue(del.isFinishing());
    }

    @Test
    public void selectedBookMovesIntoANewBookList() throws Exception {
        MainActivity main = shelfWithOneBook();
        // No row is tapped here; the book is given as the bookId extra.
        Intent manage = new Intent(main, DelCollectionActivity.class).putExtra("type", 1).putExtra("order", "0")
                .putExtra("bookId", "101");
        DelCollectionActivity del = Robolectric.buildActivity(DelCollectionActivity.class, manage).setup().get();
        del.findViewById(R.id.add_booklist_rl).performClick();
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.name_edit)).setText("睡前读");
        name.findViewById(R.id.save_tv).performClick();

        Store.User reader = backend.store().user(1001);
        // Done when a list exists and the shelf entry's classId equals that list's id, which shows
        // the book was moved into it.
        waitFor(() -> !reader.bookLists.isEmpty() && reader.shelf.get(0).classId == reader.bookLists.get(0).id);
        assertEquals("睡前读", reader.bookLists.get(0).name);
    }

    /** Keeps book 101 from its details page, then opens the shelf tab once it lists the book. */
    private MainActivity shelfWithOneBook() throws Exception {
        NovelDetailsActivity details = Robolectric.buildActivity(NovelDetailsActivity.class,
                new Intent().putExtra("bookId", "101")).setup().get();
        NovelDetailsFragment about = fragment(details, NovelDetailsFragment.class);
        TextView keep = about.getView().findViewById(R.id.sc_tv);
        // The button first reads as not kept, so the tap that follows adds the book rather than
        // removing it.
        waitFor(() -> "收藏".equals(keep.getText().toString()));
        about.getView().findViewById(R.id.sc_rl).performClick();
        waitFor(() -> "已收藏".equals(keep.getText().toString()));
        // The store holds the one kept book before the shelf is opened.
        assertEquals(Collections.singletonList(101), backend.store().shelfOf(1001));

        MainActivity main = Steps.main();
        main.findViewById(R.id.main_collection_rb).performClick();
        // Idling runs the tab switch, so the shelf fragment exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        NovelFragment shelf = fragment(main, NovelFragment.class);
        RecyclerView books = shelf.getView().findViewById(R.id.rv);
        waitFor(() -> books.getAdapter() != null && Steps.shows(books, "星河夜航"));
        assertFalse(shelf.getView().findViewById(R.id.top_cv).isShown());
        return main;
    }
}
