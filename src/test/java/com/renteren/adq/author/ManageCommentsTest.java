package com.renteren.adq.author;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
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
 * Job 38: the author manages the comments on work 105 (as AuthorWorksDetailsActivity opens the
 * screen): pins one, marks it as essence, and deletes another.
 */
@RunWith(RobolectricTestRunner.class)
public class ManageCommentsTest {
    private BackendStub backend;
    private Store store;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStub();
        backend.start();
        store = backend.store();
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
        NovelCommentManageActivity manage = Robolectric.buildActivity(NovelCommentManageActivity.class, new Intent()
                .putExtra("isSign", 0).putExtra("novelId", 105).putExtra("isVip", 0)).setup().get();
        RecyclerView list = manage.findViewById(R.id.comment_rv);
        Steps.waitFor(() -> list.getAdapter() != null && adapter(list).getData().size() == 2);
        manage.findViewById(R.id.manage_tv).performClick();

        select(list, 91);
        manage.findViewById(R.id.zd_ll).performClick();
        Steps.waitFor(() -> comment(91).istop == 1);

        // the list reloads with the pinned comment first, and manage mode ends
        Steps.waitFor(() -> adapter(list).getData().size() == 2 && adapter(list).getData().get(0).getTopicid() == 91
                && !adapter(list).getData().get(0).isSelect());
        manage.findViewById(R.id.manage_tv).performClick();
        select(list, 91);
        manage.findViewById(R.id.jj_ll).performClick();
        Steps.waitFor(() -> comment(91).isgood == 1);

        Steps.waitFor(() -> "管理".equals(((TextView) manage.findViewById(R.id.manage_tv)).getText().toString()));
        manage.findViewById(R.id.manage_tv).performClick();
        select(list, 92);
        manage.findViewById(R.id.del_ll).performClick();
        Steps.waitFor(() -> comment(92) == null);
        Steps.waitFor(() -> adapter(list).getData().size() == 1);
        assertEquals(91, adapter(list).getData().get(0).getTopicid());
        assertNull(comment(92));
    }

    private void comment(int id, int uid, String text, long time) {
        Store.Comment c = new Store.Comment();
        c.id = id;
        c.bookId = 105;
        c.uid = uid;
        c.text = text;
        c.time = time;
        store.comments.add(c);
    }

    private Store.Comment comment(int id) {
        for (Store.Comment c : store.comments) if (c.id == id) return c;
        return null;
    }

    private static NovelCommentManageAdapter adapter(RecyclerView list) {
        return (NovelCommentManageAdapter) list.getAdapter();
    }

    /** Ticks the row's check box, as the author does in manage mode. */
    private static void select(RecyclerView list, int topicId) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < adapter(list).getData().size(); i++) {
            if (adapter(list).getData().get(i).getTopicid() == topicId) {
                list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.comment_cb).performClick();
                return;
            }
        }
        throw new AssertionError("no comment " + topicId);
    }
}
