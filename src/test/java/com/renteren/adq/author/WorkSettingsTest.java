/*
 * Tests the work settings screens against a backend stub, signed in as user 2001, by tapping
 * through real activities and then reading the stub's store. Each test reaches WorksSetActivity,
 * either from the details screen or directly through openWorkSettings. It then opens a sub-screen
 * and saves, and checks both the store and the text the settings screen shows afterwards. Picture
 * uploads go through pick, which writes bytes to a file and hands it to the picker's result
 * listener; the stored upload is then compared byte for byte.
 */
package com.renteren.adq.author;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renteren.adq.customview.LabelsView;
import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.mvp.ui.activity.AuthorWorksDetailsActivity;
import com.renteren.adq.mvp.ui.activity.WorkFlowActivity;
import com.renteren.adq.mvp.ui.activity.WorkIntroduceActivity;
import com.renteren.adq.mvp.ui.activity.WorkNoticeActivity;
import com.renteren.adq.mvp.ui.activity.WorksSetActivity;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.renteren.adq.mvp.ui.activity.BookImgUploadActivity;
import com.renteren.adq.mvp.ui.activity.CommitCopyrightPicActivity;
import com.renteren.adq.mvp.ui.activity.LeaveActivity;
import com.renteren.adq.mvp.ui.activity.LeaveCreateActivity;
import com.renteren.adq.mvp.ui.activity.WorksSendImgActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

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

/**
 * A work's settings: from work 105's details screen the author opens WorksSetActivity and
 * changes the introduction, the notice and the tags.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkSettingsTest {
    /**
     * Built at field initialisation, but JUnit creates a new instance of the class for each test
     * method, so each test still gets its own stub.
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
    public void changesIntroductionNoticeAndTags() {
        // This one Novel is read after every save, so the checks depend on the stub updating it in
        // place.
        Store.Novel work = backend.store().novel(105);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AuthorWorksDetailsActivity.class).putExtra("novelId", "105");
        AuthorWorksDetailsActivity details = Robolectric.buildActivity(AuthorWorksDetailsActivity.class, open).setup().get();
        Steps.waitFor(() -> "纸上灯火".equals(((TextView) details.findViewById(R.id.book_name_tv)).getText().toString()));
        details.findViewById(R.id.zpsz_rl).performClick();
        WorksSetActivity set = Steps.next(details, WorksSetActivity.class);
        TextView intro = set.findViewById(R.id.book_introduce);
        // A non-empty type field shows the settings screen has loaded the work before any row is
        // tapped.
        Steps.waitFor(() -> ((TextView) set.findViewById(R.id.book_type)).getText().length() > 0);

        set.findViewById(R.id.introduce_rl).performClick();
        WorkIntroduceActivity introduce = Steps.next(set, WorkIntroduceActivity.class);
        ((EditText) introduce.findViewById(R.id.fbt_edit)).setText("印刷厂的夏天");
        ((EditText) introduce.findViewById(R.id.tjwa_edit)).setText("一个关于纸和油墨的故事");
        ((EditText) introduce.findViewById(R.id.introduce_edit)).setText("小满守着父亲的印刷厂。");
        introduce.findViewById(R.id.save_tv).performClick();
        // Waiting for the editor to close means its save has finished, so the store and the
        // settings screen are checked only after it.
        Steps.waitFor(introduce::isFinishing);
        assertEquals("小满守着父亲的印刷厂。", work.intro);
        assertEquals("印刷厂的夏天", work.backupname);
        // The settings screen's introduction text is updated on return, without the screen being
        // reopened.
        assertEquals("小满守着父亲的印刷厂。", intro.getText().toString());

        set.findViewById(R.id.notice_rl).performClick();
        WorkNoticeActivity notice = Steps.next(set, WorkNoticeActivity.class);
        ((EditText) notice.findViewById(R.id.notice_edit)).setText("本周六停更一天");
        notice.findViewById(R.id.save_tv).performClick();
        Steps.waitFor(notice::isFinishing);
        assertEquals("本周六停更一天", work.notice);
        assertEquals("本周六停更一天", ((TextView) set.findViewById(R.id.book_notice)).getText().toString());

        set.findViewById(R.id.flow_rl).performClick();
        WorkFlowActivity flow = Steps.next(set, WorkFlowActivity.class);
        LabelsView labels = flow.findViewById(R.id.flow);
        // The tags come from the server, so the labels are clicked only once at least one has been
        // drawn.
        Steps.waitFor(() -> labels.getChildCount() > 0);
        // the work's own tag is already chosen; two more are added
        String one = ((TextView) labels.getChildAt(0)).getText().toString(), two = ((TextView) labels.getChildAt(1)).getText().toString();
        labels.getChildAt(0).performClick();
        labels.getChildAt(1).performClick();
        flow.findViewById(R.id.save_tv).performClick();
        Steps.waitFor(flow::isFinishing);
        // The saved list holds the two clicked labels in view order, followed by the work's
        // existing tag; the settings row shows the same three joined with 、.
        assertEquals(List.of(one, two, "成长"), work.tags);
        assertEquals(one + "、" + two + "、成长", ((TextView) set.findViewById(R.id.book_flow)).getText().toString());
    }

    @Test
    public void tagListThatFailsToLoadClosesTheTagScreen() {
        WorksSetActivity set = openWorkSettings();
        // The settings screen loads against the stub first and the base URL is changed only
        // afterwards, so the tag request is the one that fails.
        Steps.waitFor(() -> ((TextView) set.findViewById(R.id.book_type)).getText().length() > 0);
        // the backend can no longer be reached: the tag list request fails
        System.setProperty("adq.baseUrl.new", "http://127.0.0.1:1/");
        set.findViewById(R.id.flow_rl).performClick();
        WorkFlowActivity flow = Steps.next(set, WorkFlowActivity.class);
        // the author is told and the empty screen closes, so no save sends an empty tag set over the work's tags
        Steps.waitFor(flow::isFinishing);
        assertEquals("获取标签失败，请稍后再试~", ShadowToast.getTextOfLatestToast());
        // The work's stored tag is unchanged, showing that no save reached the server.
        assertEquals(List.of("成长"), backend.store().novel(105).tags);
    }

    @Test
    public void uploadsANewCover() throws Exception {
        WorksSetActivity set = openWorkSettings();
        // With the work as seeded, the label reads as a cover change and the tap opens the terms
        // screen; the licence test below changes the stored work and gets the other label and
        // screen.
        Steps.waitFor(() -> "修改封面".equals(((TextView) set.findViewById(R.id.xgfm_tv)).getText().toString()));
        set.findViewById(R.id.book_img).performClick();
        WorksSendImgActivity terms = Steps.next(set, WorksSendImgActivity.class);
        // The terms box is ticked before save, so that the upload screen opens.
        terms.findViewById(R.id.one_check_rl).performClick();
        terms.findViewById(R.id.save_btn).performClick();
        BookImgUploadActivity upload = Steps.next(terms, BookImgUploadActivity.class);

        // the gallery hands back a picked picture
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        // The bytes carry no meaning here; what matters is that the store later holds exactly
        // these bytes.
        pick(upload.findViewById(R.id.add_book_img), bytes);
        upload.findViewById(R.id.zt_type_select_rl).performClick();
        // The font type dialog is accepted as it opens.
        Steps.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        ((EditText) upload.findViewById(R.id.book_zt_name_edit)).setText("思源黑体");
        // A free font asks for no licence pictures: their area stays hidden.
        assertFalse(upload.findViewById(R.id.permission_introduce_tv).isShown() || upload.findViewById(R.id.one_img).isShown());
        // Save is tapped on each poll while the screen is still open, so a tap the screen does not
        // yet act on is repeated; once it has finished, no more taps are made.
        Steps.waitFor(() -> {
            if (!upload.isFinishing()) upload.findViewById(R.id.save_btn).performClick();
            return upload.isFinishing();
        });
        // The work's image field holds the key under which the stub kept the upload.
        String image = backend.store().novel(105).image;
        assertArrayEquals(bytes, backend.store().uploads.get(image));
    }

    @Test
    public void addsASecondLicencePicture() throws Exception {
        Store.Novel work = backend.store().novel(105);
        // Setting these before the screen opens switches the label, and the tap goes to the
        // licence picture screen instead.
        work.coverReview = 12;
        work.copyright1 = "https://img.example/licence-1.png";
        WorksSetActivity set = openWorkSettings();
        Steps.waitFor(() -> "补充授权图".equals(((TextView) set.findViewById(R.id.xgfm_tv)).getText().toString()));
        set.findViewById(R.id.book_img).performClick();
        CommitCopyrightPicActivity licence = Steps.next(set, CommitCopyrightPicActivity.class);
        // the stored picture fills slot one and hides slot two once the screen has loaded
        Steps.waitFor(() -> licence.findViewById(R.id.one_img_rl).isShown() && !licence.findViewById(R.id.two_img_rl).isShown());

        // a small picture comes back from the gallery as picked, neither cut nor compressed
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 4, 5, 6, (byte) 0xFF, (byte) 0xD9};
        pick(licence.findViewById(R.id.add_img), bytes);
        Steps.waitFor(() -> licence.findViewById(R.id.two_img_rl).isShown());
        licence.findViewById(R.id.save_btn).performClick();
        Steps.waitFor(licence::isFinishing);
        // The first licence picture stays as stored; only the second slot receives the new upload.
        assertEquals("https://img.example/licence-1.png", work.copyright1);
        assertArrayEquals(bytes, backend.store().uploads.get(work.copyright2));
    }

    @Test
    public void requestsAndListsALeave() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AuthorWorksDetailsActivity.class).putExtra("novelId", "105");
        AuthorWorksDetailsActivity details = Robolectric.buildActivity(AuthorWorksDetailsActivity.class, open).setup().get();
        details.findViewById(R.id.leave_tv).performClick();
        LeaveActivity leaves = Steps.next(details, LeaveActivity.class);
        // The empty view shows first, because this work has no leave yet.
        Steps.waitFor(() -> leaves.findViewById(R.id.empty_ll).getVisibility() == android.view.View.VISIBLE);
        leaves.findViewById(R.id.leave_add_img).performClick();
        LeaveCreateActivity create = Steps.next(leaves, LeaveCreateActivity.class);
        Steps.waitFor(() -> ((TextView) create.findViewById(R.id.tips_one_tv)).getText().length() > 0);
        // Each row opens a dialog that is accepted as shown; with those values the dates give one
        // day, and the reason is the one the list must show at the end.
        for (int row : new int[]{R.id.start_time_rl, R.id.end_time_rl, R.id.reason_rl}) {
            create.findViewById(row).performClick();
            Steps.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        }
        assertEquals("1天", ((TextView) create.findViewById(R.id.leave_time_tv)).getText().toString());
        create.findViewById(R.id.create_rl).performClick();
        Steps.waitFor(create::isFinishing);
        assertEquals(1, backend.store().leaves.size());
        assertEquals(105, backend.store().leaves.get(0).novelId);
        // The list screen is still open under the create screen, and the test waits until it shows
        // the new leave with its reason.
        Steps.waitFor(() -> Steps.shows(leaves.findViewById(R.id.leave_rv), "请假事由：  生病"));
    }

    /**
     * Opens the settings screen directly; here novelId goes in as an int, while the details screen
     * is given it as a String, so each screen gets the type the tests use for it.
     */
    private static WorksSetActivity openWorkSettings() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WorksSetActivity.class)
                .putExtra("novelId", 105).putExtra("novelName", "纸上灯火");
        return Robolectric.buildActivity(WorksSetActivity.class, open).setup().get();
    }

    /** Taps the add button, and the gallery hands back a picture file holding these bytes. */
    private static void pick(View add, byte[] bytes) throws Exception {
        // The picture is a real temporary file holding exactly these bytes, so the stored upload
        // can be compared with them.
        File picked = File.createTempFile("picked", ".jpg");
        Files.write(picked.toPath(), bytes);
        // The add tap comes first, and the result is then passed to the static listener in
        // PictureSelectionConfig as the picker would pass it on return.
        add.performClick();
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getPath());
        PictureSelectionConfig.listener.onResult(List.of(media));
    }
}
