/*
 * Runs the book details and catalogue screens on a fixed 360x640dp xhdpi phone against a local
 * BackendStub signed in as user 1001. The first test reads the details tab of
 * NovelDetailsActivity, toggles the shelf twice and checks the store each time. It then follows
 * the catalogue intent into CatalogActivity and reads chapter names off its laid-out list. The
 * second test checks the row HwjnRepository keeps for user 1001 and book 101 against the backend's
 * score and collection count.
 */
package com.renteren.adq.mvp.ui.activity;

import static com.renteren.adq.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.mvp.ui.fragment.CatalogFragment;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlBookDetailsBean;
import com.renteren.adq.mvp.ui.fragment.noveldetails.NovelDetailsFragment;
import com.renteren.adq.sql.HwjnRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;


import stubs.server.BackendStub;

/**
 * Book details as a signed-in reader meets them: NovelDetailsActivity [bookId] shows the book in
 * its details tab, "收藏" puts it on the shelf in the store and a second tap takes it off, and the
 * catalogue row opens CatalogActivity, whose chapter list shows the book's chapters.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BookDetailsTest {
    private BackendStub backend;

    @Before
    public void signIn() throws Exception {
        backend = new BackendStub();
        backend.start();
        Steps.signIn(backend, 1001);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void detailsShelfAndCatalogue() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelDetailsActivity.class).putExtra("bookId", "101");
        NovelDetailsActivity details = Robolectric.buildActivity(NovelDetailsActivity.class, intent).setup().get();
        // The tab is found by type among the activity's fragments; if none matches, tab stays null
        // and the next line fails.
        NovelDetailsFragment tab = null;
        for (Fragment f : details.getSupportFragmentManager().getFragments()) {
            if (f instanceof NovelDetailsFragment) tab = (NovelDetailsFragment) f;
        }
        TextView name = tab.getView().findViewById(R.id.book_name_tv);
        // The name arrives from the backend, so the test waits for it before checking anything
        // else on the tab.
        waitFor(() -> "星河夜航".equals(name.getText().toString()));
        TextView sc = tab.getView().findViewById(R.id.sc_tv);
        assertEquals("收藏", sc.getText().toString());
        // on a phone's first screen: the book's name and the reading, shelf and download controls
        for (int id : new int[]{R.id.book_name_tv, R.id.read_rl, R.id.sc_rl, R.id.buy_rl}) {
            // Each control must have some part on the 640dp-high screen without scrolling.
            assertTrue(tab.getView().findViewById(id).getGlobalVisibleRect(new Rect()));
        }
        assertFalse(tab.getView().findViewById(R.id.book_info_tv).isShown());

        // collection_rl toggles the shelf and sc_tv follows, so each tap is checked both on screen
        // and in the store.
        Steps.tap(tab.getView().findViewById(R.id.collection_rl));
        waitFor(() -> "已收藏".equals(sc.getText().toString()));
        assertTrue(backend.store().shelfOf(1001).contains(101));
        Steps.tap(tab.getView().findViewById(R.id.collection_rl));
        waitFor(() -> "收藏".equals(sc.getText().toString()));
        assertFalse(backend.store().shelfOf(1001).contains(101));

        Steps.tap(tab.getView().findViewById(R.id.update_rl));
        // The catalogue row only records the start; CatalogActivity is then built from that
        // intent.
        Intent toCatalog = shadowOf(details).getNextStartedActivity();
        assertEquals(CatalogActivity.class.getName(), toCatalog.getComponent().getClassName());
        CatalogActivity catalog = Robolectric.buildActivity(CatalogActivity.class, toCatalog).setup().get();
        CatalogFragment chapters = null;
        for (Fragment f : catalog.getSupportFragmentManager().getFragments()) {
            if (f instanceof CatalogFragment) chapters = (CatalogFragment) f;
        }
        RecyclerView list = chapters.getView().findViewById(R.id.rv);
        // Waits for at least the three chapters checked below.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
        assertFalse(chapters.getView().findViewById(R.id.refresh_rl).isShown());
        // Measuring and laying out at 1080x1920 attaches rows as children so their names can be
        // read.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        StringBuilder shown = new StringBuilder();
        // Only attached children are read, so only rows that fit in the laid-out height count.
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.append(((TextView) list.getChildAt(i).findViewById(R.id.chapter_name_tv)).getText()).append('|');
        }
        // The joined names are the failure message, and the three must appear adjacent and in
        // order.
        assertTrue(shown.toString(), shown.toString().contains("第一章 废弃星港|第二章 会发光的地图|第三章 起航"));
    }

    @Test
    public void keepsTheBookScoreAndItsRatersInTheDetailsRow() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelDetailsActivity.class).putExtra("bookId", "101");
        Robolectric.buildActivity(NovelDetailsActivity.class, intent).setup();
        // The details screen is expected to write the row keyed by uid 1001 and book id "101"; the
        // test waits until it exists.
        waitFor(() -> HwjnRepository.getInstance().getBookDetailsBean(1001, "101") != null);
        SqlBookDetailsBean row = HwjnRepository.getInstance().getBookDetailsBean(1001, "101");
        assertEquals(9.1, row.getScore(), 0.001);
        // The raters count is expected to equal the book's collection count in the store.
        assertEquals(backend.store().novel(101).collections, row.getScorePeople());
    }
}
