package com.renteren.adq.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.renteren.adq.R;
import com.renteren.adq.customview.dialog.NewSendCommentDialog;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.mvp.ui.fragment.noveldetails.NovelCommentFragment;
import com.renteren.adq.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubs.server.BackendStub;
import stubs.server.Store;

/** Job 16: a signed-in reader posts a comment on a book from the book's comment tab. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStub();
        backend.start();
        signIn(1002);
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
        assertEquals("评论内容是空的啊", ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.findViewById(R.id.content_edit)).setText("星港那段太好看了");
        dialog.findViewById(R.id.send_img).performClick();
        waitFor(() -> backend.store().commentsOf(101).stream().anyMatch(c -> "星港那段太好看了".equals(c.text)));
        Store.Comment posted = backend.store().commentsOf(101).stream()
                .filter(c -> "星港那段太好看了".equals(c.text)).findFirst().get();
        assertEquals(1002, posted.uid);
        waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    static NovelCommentFragment openCommentTab(String bookId) throws InterruptedException {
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
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NewSendCommentDialog && dialog.isShowing());
        return dialog;
    }

    private void signIn(int uid) {
        String token = backend.store().signIn(uid);
        SPUtils.put(RuntimeEnvironment.getApplication(), "uid", uid);
        SPUtils.put(RuntimeEnvironment.getApplication(), "userName", backend.store().user(uid).name);
        SPUtils.put(RuntimeEnvironment.getApplication(), "newToken", token);
        SPUtils.put(RuntimeEnvironment.getApplication(), "oldToken", token);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
