/*
 * Checks comment management for work 105 against a backend stub, with two comments seeded into the
 * store before author 2001 signs in. Each test opens the screen, waits for both comments, and
 * switches manage mode on by tapping "管理". It then ticks a row's check box and taps an action,
 * checking the result in the store and in the adapter's list. The first test pins comment 91,
 * marks it as essence and deletes 92. The second deletes the pinned 91 and pins 92 in its place.
 * manageMode must run before select and the actions, because the check boxes and action bar show
 * only in manage mode.
 */
package com.renteren.adq.author;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.mvp.model.adapter.authorworks.NovelCommentManageAdapter;
import com.renteren.adq.mvp.ui.activity.NovelCommentManageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.BackendStub;
import stubs.server.Store;

/**
 * The author manages the comments on work 105 (as AuthorWorksDetailsActivity opens the
 * screen): through 管理 pins one, marks it as essence, and deletes another.
 */
@RunWith(RobolectricTestRunner.class)
public class ManageCommentsTest {
    /**
     * A fresh stub per test, started in setUp and stopped in tearDown.
     */
    private BackendStub backend;
    /**
     * The stub's own store, kept so the tests can seed comments and read the results without going
     * through the app.
     */
    private Store store;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStub();
        backend.start();
        store = backend.store();
        // Both comments are added before sign-in so they are already there when the screen first
        // loads its list.
        comment(91, 1001, "小满的父亲让我想起了我爸。", 1714100000);
        comment(92, 1002, "更新太慢了。", 1714200000);
        Steps.signIn(backend, 2001);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void pinsMarksAndDeletesComments() {
        NovelCommentManageActivity manage = openManage();
        RecyclerView list = manage.findViewById(R.id.comment_rv);
        // the actions show only in manage mode
        assertFalse(manage.findViewById(R.id.del_ll).isShown());
        manageMode(manage);

        pin91(manage, list);
        // Pinning ends manage mode, so the action bar is hidden and manage mode must be entered
        // again for the next action.
        assertFalse(manage.findViewById(R.id.manage_rl).isShown());
        manageMode(manage);
        // With 91 pinned, the pin action reads "取消置顶", the unpin label.
        assertEquals("取消置顶", ((TextView) manage.findViewById(R.id.zd_tv)).getText().toString());
        select(list, 91);
        tapShown(manage.findViewById(R.id.jj_ll));
        // Marking essence shows in the store as isgood 1.
        Steps.waitFor(() -> comment(91).isgood == 1);

        // Manage mode ends after the essence action too; the toggle reads "管理" again before it is
        // tapped.
        Steps.waitFor(() -> "管理".equals(((TextView) manage.findViewById(R.id.manage_tv)).getText().toString()));
        manageMode(manage);
        select(list, 92);
        tapShown(manage.findViewById(R.id.del_ll));
        Steps.waitFor(() -> comment(92) == null);
        Steps.waitFor(() -> adapter(list).getData().size() == 1);
        // Only 91 is left in the list, and comment(92) returns null because the stub removed it.
        assertEquals(91, adapter(list).getData().get(0).getTopicid());
        assertNull(comment(92));
    }

    @Test
    public void deletingThePinnedCommentLetsAnotherBePinned() {
        NovelCommentManageActivity manage = openManage();
        RecyclerView list = manage.findViewById(R.id.comment_rv);
        manageMode(manage);
        pin91(manage, list);

        manageMode(manage);
        select(list, 91);
        tapShown(manage.findViewById(R.id.del_ll));
        Steps.waitFor(() -> adapter(list).getData().size() == 1);
        manageMode(manage);
        // With the pinned comment deleted, the action reads "置顶" again, so 92 can be pinned.
        assertEquals("置顶", ((TextView) manage.findViewById(R.id.zd_tv)).getText().toString());
        select(list, 92);
        tapShown(manage.findViewById(R.id.zd_ll));
        Steps.waitFor(() -> comment(92).istop == 1);
    }

    /** Taps 管理, as the author does, and checks that the actions show. */
    /** Opens the comment management of work 105 and waits for its two comments. */
    private static NovelCommentManageActivity openManage() {
        // isSign 0 and isVip 0 open the screen for an unsigned, non-VIP work; novelId 105 is the
        // work the comments were seeded on.
        NovelCommentManageActivity manage = Robolectric.buildActivity(NovelCommentManageActivity.class, new Intent()
                .putExtra("isSign", 0).putExtra("novelId", 105).putExtra("isVip", 0)).setup().get();
        RecyclerView list = manage.findViewById(R.id.comment_rv);
        Steps.waitFor(() -> list.getAdapter() != null && adapter(list).getData().size() == 2);
        return manage;
    }

    /** Pins comment 91 in manage mode; the list reloads with it first, and manage mode ends. */
    private void pin91(NovelCommentManageActivity manage, RecyclerView list) {
        select(list, 91);
        tapShown(manage.findViewById(R.id.zd_ll));
        Steps.waitFor(() -> comment(91).istop == 1);
        // The reload puts 91 first and clears its ticked state, which shows the list came back
        // fresh from the stub.
        Steps.waitFor(() -> adapter(list).getData().size() == 2 && adapter(list).getData().get(0).getTopicid() == 91
                && !adapter(list).getData().get(0).isSelect());
    }

    /**
     * Tapping "管理" must show the action bar and turn the toggle text to "取消"; a toggle that was
     * already on would fail these checks.
     */
    private static void manageMode(NovelCommentManageActivity manage) {
        Steps.clickText(manage.getWindow().getDecorView(), "管理");
        assertTrue(manage.findViewById(R.id.manage_rl).isShown());
        assertEquals("取消", ((TextView) manage.findViewById(R.id.manage_tv)).getText().toString());
    }

    /**
     * isShown is checked first so a click on a hidden action fails the test instead of passing
     * silently.
     */
    private static void tapShown(View view) {
        assertTrue(view.isShown());
        view.performClick();
    }

    /**
     * Adds a comment on work 105 to the stub's store with the given id, user, text and time in
     * seconds.
     */
    private void comment(int id, int uid, String text, long time) {
        Store.Comment c = new Store.Comment();
        c.id = id;
        c.bookId = 105;
        c.uid = uid;
        c.text = text;
        c.time = time;
        store.comments.add(c);
    }

    /**
     * Looks a comment up in the store by id, returning null once it is gone.
     */
    private Store.Comment comment(int id) {
        for (Store.Comment c : store.comments) if (c.id == id) return c;
        return null;
    }

    private static NovelCommentManageAdapter adapter(RecyclerView list) {
        return (NovelCommentManageAdapter) list.getAdapter();
    }

    /** Ticks the row's check box, as the author does in manage mode. */
    private static void select(RecyclerView list, int topicId) {
        // A 4000-pixel-tall layout gives both rows a bound view holder, so
        // findViewHolderForAdapterPosition does not return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < adapter(list).getData().size(); i++) {
            if (adapter(list).getData().get(i).getTopicid() == topicId) {
                tapShown(list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.comment_cb));
                return;
            }
        }
        // Fails the test if no row in the adapter's data has that topic id.
        throw new AssertionError("no comment " + topicId);
    }
}
