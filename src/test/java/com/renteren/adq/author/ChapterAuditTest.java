/*
 * Opens chapter 10502 of work 105 against a backend stub signed in as author 2001, then appeals
 * the refusal and withdraws the appeal. The intent carries the extras the chapter screen reads.
 * The test checks the status on screen and the chapter's fields in the stub's store after each
 * step.
 */
package com.renteren.adq.author;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.mvp.ui.ChapterAuditAppealActivity;
import com.renteren.adq.mvp.ui.activity.zuopingguanli.ChangeReleaseChapterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendStub;
import stubs.server.Store;

/**
 * The review of a published chapter: the author opens chapter 10502, which the editors
 * refused (store seed), as WriteNovelActivity opens it, appeals with a reason, then withdraws the appeal.
 */
@RunWith(RobolectricTestRunner.class)
public class ChapterAuditTest {
    /**
     * JUnit creates a new test-class instance per test, so this stub is new for each test; setUp
     * starts it and tearDown stops it.
     */
    private final BackendStub backend = new BackendStub();

    @Before
    public void setUp() throws Exception {
        backend.start();
        Steps.signIn(backend, 2001);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void appealsARefusedChapterAndWithdrawsTheAppeal() {
        // The extras give the work, the chapter, the volume (as a long) and the chapter's
        // position; isSave 0 is passed as the screen expects it.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChangeReleaseChapterActivity.class)
                .putExtra("novelId", 105).putExtra("chapterId", 10502).putExtra("isSave", 0)
                .putExtra("juanId", 1L).putExtra("releasePos", 1);
        ChangeReleaseChapterActivity chapter = Robolectric.buildActivity(ChangeReleaseChapterActivity.class, open).setup().get();
        TextView review = chapter.findViewById(R.id.shzt_tv);
        // The refused status "审核不通过" appears once the chapter is loaded from the stub, and only
        // then is the appeal link tapped.
        Steps.waitFor(() -> "审核不通过".equals(review.getText().toString()));
        chapter.findViewById(R.id.auditappeal_tv).performClick();

        ChapterAuditAppealActivity appeal = Steps.next(chapter, ChapterAuditAppealActivity.class);
        // The appeal screen shows the editors' refusal reason as stored for the chapter.
        assertEquals("第二段有错别字，请修改后重新提交。", ((TextView) appeal.findViewById(R.id.th_reason_tv)).getText().toString());
        ((EditText) appeal.findViewById(R.id.reason_edit)).setText("那是方言写法，不是错字。");
        appeal.findViewById(R.id.save_btn).performClick();
        Steps.waitFor(appeal::isFinishing);
        // The chapter at index 1 of work 105 in the store is 10502; it is read after the appeal to
        // check its stored fields.
        Store.Chapter stored = backend.store().novel(105).chapters.get(1);
        // The appeal leaves the stored sm field at "50".
        assertEquals("50", stored.sm);

        Steps.waitFor(() -> "审核中".equals(review.getText().toString()));
        // While the appeal is pending, the status reads "审核中" and the withdraw control reads
        // "撤回申诉".
        assertEquals("撤回申诉", ((TextView) chapter.findViewById(R.id.chsh_tv)).getText().toString());
        chapter.findViewById(R.id.chsh_ll).performClick();
        // The withdrawal is confirmed in the dialog the withdraw tap opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.save_rl).performClick();
        Steps.waitFor(() -> "审核不通过".equals(review.getText().toString()));
        assertEquals("1", stored.pass);
        // After withdrawing, the refused status comes back, pass is "1" in the store, and the
        // appeal link is visible again.
        assertEquals(View.VISIBLE, chapter.findViewById(R.id.auditappeal_tv).getVisibility());
    }
}
