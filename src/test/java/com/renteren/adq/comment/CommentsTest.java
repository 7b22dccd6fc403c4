/*
 * Tests commenting on book 101 as signed-in user 1002, with a backend stub started before and
 * stopped after each test. The comment tab is reached by opening the book's details with a comment
 * extra and searching its fragments; the send dialog is then opened from the tab's bottom bar.
 * Posting is checked in the stub's store and through toasts. Replying goes through the comment
 * details screen, whose count text shows when the reply has landed.
 */
package com.renteren.adq.comment;

import static com.renteren.adq.Steps.signIn;
import static com.renteren.adq.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renteren.adq.R;
import com.renteren.adq.customview.dialog.NewSendCommentDialog;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.mvp.ui.activity.bookdetailscomment.BookCommentDetailsActivity;
import com.renteren.adq.mvp.ui.fragment.noveldetails.NovelCommentFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendStub;
import stubs.server.Store;

/** A signed-in reader posts a comment on a book from the book's comment tab, and replies to one. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStub();
        backend.start();
        signIn(backend, 1002);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void postsABookCommentAndRefusesAnEmptyOne() throws Exception {
        NovelCommentFragment comments = openCommentTab("101");

        Dialog dialog = openSendDialog(comments);
        dialog.findViewById(R.id.send_img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // An empty text is refused with only a toast; the text is then filled in and sent again.
        assertEquals("评论内容是空的啊", ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.findViewById(R.id.content_edit)).setText("星港那段太好看了");
        dialog.findViewById(R.id.send_img).performClick();
        // The store is polled until the text appears, and the matching comment is then read for
        // its author.
        waitFor(() -> backend.store().commentsOf(101).stream().anyMatch(c -> "星港那段太好看了".equals(c.text)));
        Store.Comment posted = backend.store().commentsOf(101).stream()
                .filter(c -> "星港那段太好看了".equals(c.text)).findFirst().get();
        assertEquals(1002, posted.uid);
        waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void repliesFromTheCommentsDetails() throws Exception {
        NovelCommentFragment comments = openCommentTab("101");
        RecyclerView list = comments.getView().findViewById(R.id.comment_rv);
        waitFor(() -> list.getChildCount() == 2); // newest first: a chapter comment, then a book comment
        list.getChildAt(1).performClick(); // the book comment, which has one reply
        // Robolectric records the start instead of opening the screen, so the intent is taken and
        // the details screen is built from it by hand.
        Intent opened = shadowOf(comments.getActivity()).getNextStartedActivity();
        assertEquals(BookCommentDetailsActivity.class.getName(), opened.getComponent().getClassName());

        BookCommentDetailsActivity details = Robolectric.buildActivity(BookCommentDetailsActivity.class, opened).setup().get();
        TextView count = details.findViewById(R.id.all_comment_num_tv);
        // The count showing one reply marks the details as loaded before the reply is typed.
        waitFor(() -> "全部评论(1)".equals(count.getText().toString()));
        ((EditText) details.findViewById(R.id.comment_edit)).setText("我也这么觉得");
        details.findViewById(R.id.save_tv).performClick();

        waitFor(() -> "全部评论(2)".equals(count.getText().toString()));
        // The reply is the last comment in the store, and its parent id is that of the clicked
        // book comment.
        Store.Comment reply = backend.store().comments.get(backend.store().comments.size() - 1);
        assertEquals(1, reply.parentId);
        assertEquals("我也这么觉得", reply.text);
        assertEquals(1002, reply.uid);
    }

    /**
     * Public and static so that other tests can open the tab too. It polls the fragment manager
     * until a comment fragment has a view, and keeps it in a one-slot array because the lambda can
     * only capture effectively final locals.
     */
    public static NovelCommentFragment openCommentTab(String bookId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelDetailsActivity.class)
                .putExtra("bookId", bookId).putExtra("from", "comment");
        NovelDetailsActivity details = Robolectric.buildActivity(NovelDetailsActivity.class, intent).setup().get();
        NovelCommentFragment[] found = new NovelCommentFragment[1];
        waitFor(() -> {
            for (Fragment f : details.getSupportFragmentManager().getFragments()) {
                if (f instanceof NovelCommentFragment && f.getView() != null) found[0] = (NovelCommentFragment) f;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static Dialog openSendDialog(NovelCommentFragment comments) {
        comments.getView().findViewById(R.id.bottom_ll).performClick();
        // Idling the main looper shows the dialog before it is fetched; the type check makes sure
        // it is the send dialog that was opened.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NewSendCommentDialog && dialog.isShowing());
        return dialog;
    }
}
