/*
 * Walks an author through the chapter manager of work 105 against a backend stub signed in as user
 * 2001. A volume is added, then a chapter is drafted and left, and finally it is reopened, edited
 * and published. After each stage the test checks three places that must agree: the stub's store,
 * the local draft repository and the screen's lists. The single test relies on its steps running
 * in this order, since each stage works on what the one before left.
 */
package com.renteren.adq.author;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.SqlDraftSaveBean;
import com.renteren.adq.mvp.ui.activity.NewAddActivity;
import com.renteren.adq.mvp.ui.activity.WriteNovelActivity;
import com.renteren.adq.mvp.ui.activity.zuopingguanli.ChangeDraftChapterActivity;
import com.renteren.adq.mvp.ui.activity.zuopingguanli.NewAddChapterActivity;
import com.renteren.adq.sql.HwjnRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubs.server.BackendStub;
import stubs.server.Store;

/**
 * The author opens the chapter manager of work 105 (as AuthorWorksDetailsActivity does),
 * adds a volume, writes a chapter that is kept as a draft in the local database and on the server,
 * sees it in the draft list, then opens it, edits it and publishes it.
 */
@RunWith(RobolectricTestRunner.class)
public class WriteChapterTest {
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStub();
        backend.start();
        Steps.signIn(backend, 2001);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void addsAVolumeDraftsAChapterAndPublishesIt() {
        Store store = backend.store();
        WriteNovelActivity write = Robolectric.buildActivity(WriteNovelActivity.class,
                new Intent().putExtra("novelId", 105)).setup().get();
        RecyclerView releases = write.findViewById(R.id.release_rv);
        // The release list is filled from the server, so it is clicked only once it has items.
        Steps.waitFor(() -> releases.getAdapter() != null && releases.getAdapter().getItemCount() > 0);
        // the volume's first chapter cannot move up
        Steps.click(releases, 1, R.id.more_chapter_rl);
        // The menu opens as a popup, which Robolectric records on the application; the item is
        // tapped on the volume's first chapter before the test moves on.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sy_rl).performClick();

        // + → new volume
        write.findViewById(R.id.write_rl).performClick();
        NewAddActivity chooser = Steps.next(write, NewAddActivity.class);
        chooser.findViewById(R.id.new_add_juan_img).performClick();
        // Running the main looper's pending tasks shows the dialog before it is fetched as the
        // latest one.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.content_edit)).setText("第二卷 秋天");
        dialog.findViewById(R.id.save_tv).performClick();
        // The work starts with one volume, so a size of two means the new one was stored, at index
        // 1.
        Steps.waitFor(() -> store.novel(105).volumes.size() == 2);
        assertEquals("第二卷 秋天", store.novel(105).volumes.get(1).name);
        Steps.waitFor(() -> Steps.shows(releases, "第二卷 秋天"));

        // + → new chapter, written and left with back: kept as a draft
        write.findViewById(R.id.write_rl).performClick();
        chooser = Steps.next(write, NewAddActivity.class);
        chooser.findViewById(R.id.new_add_chapter_img).performClick();
        NewAddChapterActivity editor = Steps.next(chooser, NewAddChapterActivity.class);
        ((EditText) editor.findViewById(R.id.chapter_name_edit)).setText("第三章 秋风");
        ((EditText) editor.findViewById(R.id.content_edit)).setText("厂门口的梧桐叶落了一地。");
        // The chapter is left with back, not saved, and that is what keeps it as a draft.
        editor.findViewById(R.id.back_img).performClick();
        Steps.waitFor(editor::isFinishing);

        assertEquals(1, store.drafts.size());
        assertEquals("第三章 秋风", store.drafts.get(0).name);
        List<SqlDraftSaveBean> local = HwjnRepository.getInstance().getDraftAllBeen(105);
        assertEquals(1, local.size());
        // The local row carries the draft id the server gave, and its save flag reads 1.
        assertEquals(store.drafts.get(0).id, local.get(0).getDraftid());
        assertEquals(1, local.get(0).getIsSave());

        RecyclerView drafts = write.findViewById(R.id.draft_rv);
        Steps.waitFor(() -> drafts.getAdapter() != null && drafts.getAdapter().getItemCount() == 1);
        // Children exist only after measure and layout; without these calls getChildAt(0) would be
        // null.
        drafts.measure(0, 0);
        drafts.layout(0, 0, 1000, 1000);
        TextView name = drafts.getChildAt(0).findViewById(R.id.name_tv);
        assertEquals("第三章 秋风", name.getText().toString());

        // the draft is opened, edited and published
        drafts.getChildAt(0).performClick();
        ChangeDraftChapterActivity draft = Steps.next(write, ChangeDraftChapterActivity.class);
        EditText text = draft.findViewById(R.id.content_edit);
        assertEquals("厂门口的梧桐叶落了一地。", text.getText().toString());
        StringBuilder longer = new StringBuilder();
        while (longer.length() < 120) longer.append("秋风吹过空荡荡的车间，小满把最后一摞纸搬上了卡车。\n");
        text.setText(longer);
        draft.findViewById(R.id.cx_check_ll).performClick(); // undo goes back to the draft as opened
        assertEquals("厂门口的梧桐叶落了一地。", text.getText().toString());
        // The longer text is put back after the undo, so that is what gets published.
        text.setText(longer);
        draft.findViewById(R.id.send_check_ll).performClick();
        // Publishing is confirmed from the dialog's item, and the editor closes once it is done.
        ShadowDialog.getLatestDialog().findViewById(R.id.ljfb_tv).performClick();
        Steps.waitFor(draft::isFinishing);

        assertEquals(0, store.drafts.size());
        // The work held two chapters before, so the published one is third, at index 2.
        Store.Chapter published = store.novel(105).chapters.get(2);
        assertEquals("第三章 秋风", published.name);
        assertTrue(published.content.contains("小满把最后一摞纸搬上了卡车"));
        assertTrue(HwjnRepository.getInstance().getDraftAllBeen(105).isEmpty());
        // The draft list on the manager screen, still open, is emptied as well, not only the
        // server and the database.
        assertTrue(((BaseQuickAdapter<?, ?>) drafts.getAdapter()).getData().isEmpty());
    }
}
