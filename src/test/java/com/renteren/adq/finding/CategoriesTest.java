/*
 * Tests of browsing by category and filtering the library, run under Robolectric against a local
 * BackendStub that is started and signed in as user 1001 before each test and stopped after it.
 * Each test builds a screen, waits until the stub's data shows in a list, then taps rows or filter
 * dialogs. It checks either the intent that a tap records or how the list narrows. Screens a tap
 * opens are not started by Robolectric; the test builds them by hand from the recorded intent.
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
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.mvp.ui.activity.ByLibraryActivity;
import com.renteren.adq.mvp.ui.activity.ChoseTypeActivity;
import com.renteren.adq.mvp.ui.activity.MainActivity;
import com.renteren.adq.mvp.ui.activity.publicui.TypeBookActivity;
import com.renteren.adq.mvp.ui.fragment.ReadingFragment;
import com.renteren.adq.mvp.ui.fragment.reading.StackRoomFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendStub;

/** A chosen category lists its books and its filter narrows them; the library's filter narrows its list. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {
    /**
     * A new stub is made for each test, so every test starts from the stub's own data.
     */
    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStub();
        backend.start();
        // signIn takes the running backend, so it has to come after start().
        Steps.signIn(backend, 1001);
    }

    @After
    public void stopBackend() {
        // JUnit runs this even when the test fails, so a stub is never left running into the next
        // test.
        backend.stop();
    }

    @Test
    public void chosenCategoryListsItsBooks() throws Exception {
        // setup() takes the activity through create, start and resume, so its category request is
        // already sent when waitFor begins polling.
        ChoseTypeActivity types = Robolectric.buildActivity(ChoseTypeActivity.class).setup().get();
        View tiles = types.findViewById(R.id.chose_type_rv);
        waitFor(() -> Steps.shows(tiles, "都市"));
        Steps.clickRow(tiles, "都市");
        Intent next = shadowOf(types).getNextStartedActivity();
        assertEquals(TypeBookActivity.class.getName(), next.getComponent().getClassName());

        TypeBookActivity books = Robolectric.buildActivity(TypeBookActivity.class, next).setup().get();
        View list = books.findViewById(R.id.rv);
        waitFor(() -> Steps.shows(list, "城南小馆"));
        // Only the chosen category's books may appear, so 星河夜航 must be absent while 城南小馆 is shown.
        assertFalse(Steps.shows(list, "星河夜航"));

        // No 都市 book is finished: filtered to 完结, the list empties.
        books.findViewById(R.id.type_img).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        // Tapping the text 完结 must check bx_fq and leave bx_zt unchecked; the two asserts pin down
        // which button that label belongs to.
        Steps.clickText(filter.getWindow().getDecorView(), "完结");
        assertFalse(((RadioButton) filter.findViewById(R.id.bx_zt)).isChecked());
        assertTrue(((RadioButton) filter.findViewById(R.id.bx_fq)).isChecked());
        // The choice takes effect only on save, after which the list must fall back to its empty
        // text 暂无内容.
        filter.findViewById(R.id.save_btn).performClick();
        waitFor(() -> Steps.shows(list, "暂无内容"));
        assertFalse(Steps.shows(list, "城南小馆"));
    }

    @Test
    public void libraryFilterNarrowsTheList() throws Exception {
        MainActivity main = Steps.main();
        // The 书库 row of ReadingFragment's list is what puts StackRoomFragment in place, so that
        // fragment is looked up only after the tap.
        Steps.clickRow(fragment(main, ReadingFragment.class).getView().findViewById(R.id.rv), "书库");
        StackRoomFragment library = fragment(main, StackRoomFragment.class);
        View list = library.getView().findViewById(R.id.stack_room_rv);
        waitFor(() -> Steps.shows(list, "星河夜航"));
        // Once books have loaded, refresh_rl must not be shown.
        assertFalse(library.getView().findViewById(R.id.refresh_rl).isShown());

        library.getView().findViewById(R.id.change_img).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        // After picking wj_zt and saving, 星河夜航 drops out while 山海旧梦 stays, so the filter narrows
        // the list rather than emptying it.
        filter.findViewById(R.id.wj_zt).performClick();
        filter.findViewById(R.id.save_btn).performClick();
        waitFor(() -> !Steps.shows(list, "星河夜航"));
        assertTrue(Steps.shows(list, "山海旧梦"));
    }

    @Test
    public void channelOrOrderTappedAgainStaysChosen() throws Exception {
        // As the membership page's sixth type cell opens the library.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ByLibraryActivity.class)
                .putExtra("sortId", 0).putExtra("parameters", "0");
        ByLibraryActivity library = Robolectric.buildActivity(ByLibraryActivity.class, intent).setup().get();
        RecyclerView channels = library.findViewById(R.id.lx_rv);
        View list = library.findViewById(R.id.library_rv);
        // Waits for the channel adapter as well as the list, because tapping a channel row before
        // the adapter exists would find no row to tap.
        waitFor(() -> channels.getAdapter() != null && Steps.shows(list, "长安雪"));

        Steps.click(channels, 1, R.id.select_btn); // 男频
        // The first tap on row 1 filters 长安雪 out; the second tap on the same row must leave it
        // checked and the list unchanged, not toggle back.
        waitFor(() -> !Steps.shows(list, "长安雪"));
        Steps.click(channels, 1, R.id.select_btn);
        // Lays the list out again so findViewHolderForAdapterPosition(1) finds a bound row after
        // the taps, rather than returning null.
        Steps.laidOut(channels);
        assertTrue(((RadioButton) channels.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.select_btn)).isChecked());
        assertFalse(Steps.shows(list, "长安雪"));

        RecyclerView orders = library.findViewById(R.id.px_rv);
        Steps.click(orders, 1, R.id.select_btn);
        // The same double tap on row 1 of the order list; here only the checked state is asserted.
        Steps.click(orders, 1, R.id.select_btn);
        Steps.laidOut(orders);
        assertTrue(((RadioButton) orders.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.select_btn)).isChecked());
    }
}
