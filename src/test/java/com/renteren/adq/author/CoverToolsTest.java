/*
 * Makes a default cover for work 105 against a backend stub signed in as author 2001. The test
 * opens the upload screen with the work's id and name, takes the default-cover path, and on the
 * cover editor waits for the three templates. It picks the second template and the "宋体" font, then
 * requests a preview and saves. Finally it checks the work's stored image path and that both
 * screens have closed.
 */
package com.renteren.adq.author;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.mvp.ui.activity.BookImgUploadActivity;
import com.renteren.adq.mvp.ui.activity.SaveImgActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendStub;

/**
 * The cover: the author of work 105 opens the cover upload (as WorksSendImgActivity
 * does), takes the default cover, picks a template and a font, previews and uses it.
 */
@RunWith(RobolectricTestRunner.class)
public class CoverToolsTest {
    /**
     * JUnit builds a new test instance per test, so each test gets its own stub, started in setUp
     * and stopped in tearDown.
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
    public void makesAndUsesADefaultCover() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BookImgUploadActivity.class)
                .putExtra("novelId", 105).putExtra("bookName", "纸上灯火");
        BookImgUploadActivity upload = Robolectric.buildActivity(BookImgUploadActivity.class, open).setup().get();
        upload.findViewById(R.id.user_default_tv).performClick();
        SaveImgActivity cover = Steps.next(upload, SaveImgActivity.class);

        RecyclerView templates = cover.findViewById(R.id.rv);
        // The template list comes from the stub; the test waits until all three templates are
        // there before clicking one.
        Steps.waitFor(() -> templates.getAdapter() != null && templates.getAdapter().getItemCount() == 3);
        // Position 1 is the second template.
        Steps.click(templates, 1, 0);
        cover.findViewById(R.id.zt_type_select_rl).performClick();
        // "确定" in the font dialog keeps the font it offers, which the label then shows as "宋体".
        Steps.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("宋体", ((TextView) cover.findViewById(R.id.zt_type_select_tv)).getText().toString());

        cover.findViewById(R.id.yl_tv).performClick();
        // Saving is refused on the screen until the preview is back; then it uses the cover and closes.
        Steps.waitFor(() -> {
            // The check on isFinishing stops the loop from tapping save again on a screen that is
            // already closing.
            if (!cover.isFinishing()) cover.findViewById(R.id.save_btn).performClick();
            return cover.isFinishing();
        });
        // The stored image path starts with "img/default-cover-105-2-1-"; the rest of the name is
        // not checked.
        assertTrue(backend.store().novel(105).image.startsWith("img/default-cover-105-2-1-"));
        // Using the cover also finishes the upload screen it was opened from.
        assertTrue(upload.isFinishing());
    }
}
