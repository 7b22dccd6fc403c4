package com.renteren.adq.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.renteren.adq.R;
import com.renteren.adq.comment.CommentsTest;
import com.renteren.adq.customview.dialog.JuBaoDialog;
import com.renteren.adq.mvp.ui.activity.NewReportActivity;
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

/** Job 17: a signed-in reader reports a book's content with a reason and a text, and reports a comment. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStub();
        backend.start();
        String token = backend.store().signIn(1001);
        SPUtils.put(RuntimeEnvironment.getApplication(), "uid", 1001);
        SPUtils.put(RuntimeEnvironment.getApplication(), "newToken", token);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void reportsABookWithAReasonAndText() throws Exception {
        // As NovelDetailsActivity's menu opens it: from 0 (the whole book) and the book id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewReportActivity.class)
                .putExtra("from", 0).putExtra("bookId", "101");
        NewReportActivity report = Robolectric.buildActivity(NewReportActivity.class, intent).setup().get();
        RecyclerView types = report.findViewById(R.id.wgnr_type_rv);
        waitFor(() -> types.getAdapter() != null && types.getChildCount() > 1);
        assertEquals("作品名：《星河夜航》", ((android.widget.TextView) report.findViewById(R.id.book_name_tv)).getText().toString());

        report.findViewById(R.id.save_rl).performClick();
        assertEquals("请选择你要举报的类型", ShadowToast.getTextOfLatestToast());

        types.getChildAt(1).findViewById(R.id.btn).performClick();
        ((EditText) report.findViewById(R.id.report_reason_edit)).setText("第三章有大段广告");
        report.findViewById(R.id.save_rl).performClick();

        waitFor(report::isFinishing);
        assertEquals(1, backend.store().reports.size());
        Store.Report saved = backend.store().reports.get(0);
        assertEquals(1001, saved.uid);
        assertEquals("101", saved.target);
        assertEquals(2, saved.type);
        assertEquals("第三章有大段广告", saved.content);
        assertEquals("举报已提交，我们会尽快处理", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportsACommentThroughTheReportDialog() throws Exception {
        NovelCommentFragment comments = CommentsTest.openCommentTab("101");
        RecyclerView list = comments.getView().findViewById(R.id.comment_rv);
        waitFor(() -> list.getChildCount() == 2);
        list.getChildAt(0).findViewById(R.id.jb_img).performClick(); // another reader's chapter comment
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof JuBaoDialog);
        RecyclerView reasons = dialog.findViewById(R.id.content_rv);
        waitFor(() -> reasons.getChildCount() == 5);
        reasons.getChildAt(2).findViewById(R.id.btn).performClick();
        ((EditText) dialog.findViewById(R.id.report_reason_edit)).setText("评论里有引流链接");
        dialog.findViewById(R.id.save_rl).performClick();

        waitFor(() -> backend.store().reports.size() == 1);
        Store.Report saved = backend.store().reports.get(0);
        assertEquals("101/2", saved.target);
        assertEquals(3, saved.type);
        assertEquals("评论里有引流链接", saved.content);
        assertFalse(dialog.isShowing());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
