/*
 * Runs the author's works screens against a backend stub signed in as user 2001, checking the UI
 * and the stub's stored novels at each step. The test first waits for the list of existing works
 * and the total count. It then creates a work through the category picker and name field and finds
 * it in the store. On that work's details screen it renames it, hides it and publishes it again,
 * each step awaited both in the store and on screen.
 */
package com.renteren.adq.author;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.mvp.model.bean.authorworks.myworks.MyWorksBean;
import com.renteren.adq.mvp.ui.activity.AuthorWorksActivity;
import com.renteren.adq.mvp.ui.activity.AuthorWorksDetailsActivity;
import com.renteren.adq.mvp.ui.activity.ChangeTypeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendStub;
import stubs.server.Store;

/**
 * The author's works screen (as MeFragment opens it) lists work 105; a new work is created
 * in a category through ChangeTypeActivity, and its details screen renames and hides it.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthorWorksTest {
    /**
     * A fresh stub per test, started in setUp and stopped in tearDown.
     */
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
    public void listsCreatesRenamesAndHidesAWork() throws Exception {
        Store store = backend.store();
        AuthorWorksActivity works = Robolectric.buildActivity(AuthorWorksActivity.class, new Intent()).setup().get();
        RecyclerView list = works.findViewById(R.id.activity_authorworks_rv);
        // The list adapter is filled after loading; until it has data, reading item 0 would fail.
        Steps.waitFor(() -> list.getAdapter() != null && !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        MyWorksBean first = (MyWorksBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        assertEquals("纸上灯火", first.getMyWorksBean().getArticlename());
        // The count label shows "1", the single work 2001 already has before the new one is made.
        Steps.waitFor(() -> "1".equals(((TextView) works.findViewById(R.id.works_all_num)).getText().toString()));

        // new work: pick a category, then a name
        Thread.sleep(1000); // FastClickUtils lets one tap through a second
        works.findViewById(R.id.bg_zi).performClick();
        ChangeTypeActivity type = Steps.next(works, ChangeTypeActivity.class);
        Steps.waitFor(() -> {
            // The first category is tapped until its dialog shows, as the tap may do nothing
            // before the categories load.
            type.findViewById(R.id.dialog_type_one).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        Steps.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Confirming in the dialog and then pressing save fixes the category; the name is typed
        // only after that.
        type.findViewById(R.id.dialog_save_btn).performClick();
        ((EditText) type.findViewById(R.id.create_novel_name_edit)).setText("灯塔下的信");
        type.findViewById(R.id.create_novel_btn).performClick();
        Steps.waitFor(type::isFinishing);
        Store.Novel created = null;
        // The store is searched by name because the new work's id is assigned by the stub; the
        // last match wins if several share the name.
        for (Store.Novel n : store.novels) if (n.name.equals("灯塔下的信")) created = n;
        assertNotNull(created);
        assertEquals(2001, created.authorId);
        // sortid 1 is the category picked through dialog_type_one.
        assertEquals(1, created.sortid);

        // its details: rename, then hide
        AuthorWorksDetailsActivity details = Steps.next(type, AuthorWorksDetailsActivity.class);
        TextView name = details.findViewById(R.id.book_name_tv);
        Steps.waitFor(() -> "灯塔下的信".equals(name.getText().toString()));
        details.findViewById(R.id.book_name_edit_img).performClick();
        // The rename dialog is the latest one shown after tapping the edit icon.
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.book_name_edit)).setText("灯塔下的回信");
        rename.findViewById(R.id.save_rl).performClick();
        // created is reassigned in the loop, so it is not effectively final and cannot be used in
        // a lambda; this final copy can.
        Store.Novel work = created;
        Steps.waitFor(() -> work.name.equals("灯塔下的回信"));

        TextView gkfb = details.findViewById(R.id.gkfb);
        // "申请隐藏" is the button text while the work is public.
        assertEquals("申请隐藏", gkfb.getText().toString());
        details.findViewById(R.id.gkfb_rl).performClick();
        Dialog hide = ShadowDialog.getLatestDialog();
        hide.findViewById(R.id.save_rl).performClick();
        // Hiding is checked first in the store (display 0) and then on screen, where the button
        // turns to "公开发表".
        Steps.waitFor(() -> work.display == 0);
        Steps.waitFor(() -> "公开发表".equals(gkfb.getText().toString()));

        // the next tap publishes it again
        details.findViewById(R.id.gkfb_rl).performClick();
        // getLatestDialog would still return the hide dialog until the new one is created, so the
        // test waits for a different dialog before pressing its save button.
        Steps.waitFor(() -> ShadowDialog.getLatestDialog() != hide);
        ShadowDialog.getLatestDialog().findViewById(R.id.save_rl).performClick();
        // Publishing again sets display back to 1 and the button back to "申请隐藏".
        Steps.waitFor(() -> work.display == 1);
        Steps.waitFor(() -> "申请隐藏".equals(gkfb.getText().toString()));
    }
}
