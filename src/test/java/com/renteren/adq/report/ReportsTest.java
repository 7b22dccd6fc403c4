/*
 * Covers three report paths against a BackendStub that each test starts fresh and signs in as
 * 1001: the book report form, the plagiarism form with a gallery picture, and the report dialog on
 * a book comment. Each test fills in the form, submits it, waits for the screen to finish or for
 * the Store to hold the report, then reads the saved Report's uid, target, type, content and
 * images.
 */
package com.renteren.adq.report;

import static com.renteren.adq.Steps.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.comment.CommentsTest;
import com.renteren.adq.customview.dialog.JuBaoDialog;
import com.renteren.adq.mvp.ui.activity.NewReportActivity;
import com.renteren.adq.mvp.ui.fragment.noveldetails.NovelCommentFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

import stubs.server.BackendStub;
import stubs.server.Store;

/**
 * A signed-in reader reports a book's content with a reason and a text, reports plagiarism
 * with a picture uploaded through UploadHelper, and reports a comment.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStub();
        backend.start();
        Steps.signIn(backend, 1001);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void reportsABookWithAReasonAndText() throws Exception {
        NewReportActivity report = openReport();
        RecyclerView types = report.findViewById(R.id.wgnr_type_rv);
        assertEquals("作品名：《星河夜航》", ((android.widget.TextView) report.findViewById(R.id.book_name_tv)).getText().toString());

        // Submitting before a type is picked is refused with a toast, and the Store later holds
        // only the one report sent after it.
        report.findViewById(R.id.save_rl).performClick();
        assertEquals("请选择你要举报的类型", ShadowToast.getTextOfLatestToast());

        // The second type row is picked; it is saved as type 2.
        types.getChildAt(1).findViewById(R.id.btn).performClick();
        ((EditText) report.findViewById(R.id.report_reason_edit)).setText("第三章有大段广告");
        report.findViewById(R.id.save_rl).performClick();

        // The screen finishing marks a successful submit, after which the Store must hold exactly
        // this one report.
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
    public void reportsPlagiarismWithAnUploadedPicture() throws Exception {
        NewReportActivity report = openReport();
        // These two taps choose the plagiarism path, which the saved type 7 confirms.
        report.findViewById(R.id.yc_btn).performClick();
        report.findViewById(R.id.content_cx_btn).performClick();
        ((EditText) report.findViewById(R.id.cx_book_name_edit)).setText("星河夜航录");
        ((EditText) report.findViewById(R.id.cx_author_edit)).setText("无名氏");
        ((EditText) report.findViewById(R.id.cx_url_edit)).setText("https://copies.example/book/9");

        // The grid's add cell opens the gallery, answered as the gallery answers: a picture it
        // compressed that is still over 300 KB, so Luban compresses it again.
        Steps.click(report.findViewById(R.id.cx_img_rv), 0, R.id.img);
        // The add cell's click starts the gallery for a result; the shadow captures that intent so
        // a reply can be delivered to it.
        ShadowActivity.IntentForResult gallery = shadowOf(report).getNextStartedActivityForResult();
        // A 1600 by 1200 picture of random pixels compresses badly as JPEG, so the file comes out
        // over 300 KB, as asserted; seed 17 keeps the pixels the same each run.
        BufferedImage noise = new BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(17);
        for (int y = 0; y < noise.getHeight(); y++) for (int x = 0; x < noise.getWidth(); x++) noise.setRGB(x, y, random.nextInt());
        File file = File.createTempFile("proof", ".jpg");
        ImageIO.write(noise, "jpg", file);
        assertTrue(file.length() > 300 * 1024);
        // The media is marked as already compressed, with its compressed path pointing at the same
        // large file.
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setMimeType("image/jpeg");
        media.setCompressed(true);
        media.setCompressPath(file.getPath());
        // PictureSelector.putIntentResult packs the one-item list into the result intent the
        // screen receives.
        shadowOf(report).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        // Luban's work ends on its own thread, then hands the file to the screen on the main thread.
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().equals("luban")));
        shadowOf(Looper.getMainLooper()).idle();
        // The first file in the luban_disk_cache folder is the compressed picture; its bytes must
        // match what the Store received as the report's only upload.
        File compressed = new File(report.getCacheDir(), "luban_disk_cache").listFiles()[0];
        report.findViewById(R.id.save_rl).performClick();

        waitFor(report::isFinishing);
        Store.Report saved = backend.store().reports.get(0);
        assertEquals(7, saved.type);
        assertEquals(1, saved.images.size());
        assertArrayEquals(Files.readAllBytes(compressed.toPath()), backend.store().uploads.get(saved.images.get(0)));
    }

    @Test
    public void reportsACommentThroughTheReportDialog() throws Exception {
        // The comment tab is opened for book 101 and must show two comments before the first row's
        // report icon is tapped.
        NovelCommentFragment comments = CommentsTest.openCommentTab("101");
        RecyclerView list = comments.getView().findViewById(R.id.comment_rv);
        waitFor(() -> list.getChildCount() == 2);
        list.getChildAt(0).findViewById(R.id.jb_img).performClick(); // another reader's chapter comment
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof JuBaoDialog);
        RecyclerView reasons = dialog.findViewById(R.id.content_rv);
        // The dialog lists five reasons; the third, index 2, is saved as type 3.
        waitFor(() -> reasons.getChildCount() == 5);
        reasons.getChildAt(2).findViewById(R.id.btn).performClick();
        ((EditText) dialog.findViewById(R.id.report_reason_edit)).setText("评论里有引流链接");
        dialog.findViewById(R.id.save_rl).performClick();

        waitFor(() -> backend.store().reports.size() == 1);
        Store.Report saved = backend.store().reports.get(0);
        // The comment report's target is 101 followed by /2, where the book report above saved
        // plain 101.
        assertEquals("101/2", saved.target);
        assertEquals(3, saved.type);
        assertEquals("评论里有引流链接", saved.content);
        // Submitting also closes the dialog.
        assertFalse(dialog.isShowing());
    }

    /** NewReportActivity as NovelDetailsActivity's menu opens it (from 0: the whole book), once its report types are shown. */
    private static NewReportActivity openReport() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewReportActivity.class)
                .putExtra("from", 0).putExtra("bookId", "101");
        NewReportActivity report = Robolectric.buildActivity(NewReportActivity.class, intent).setup().get();
        RecyclerView types = report.findViewById(R.id.wgnr_type_rv);
        // More than one type row must exist because the tests click row index 1.
        waitFor(() -> types.getAdapter() != null && types.getChildCount() > 1);
        return report;
    }
}
