/*
 * Follows one support ticket end to end against a local BackendStub signed in as user 1001. The
 * ticket page of NewsActivity hands off to ContactManagerActivity, which is filled in, given one
 * picture and saved. The test then checks the stored Store.Work, the refreshed list and the chat
 * in MessageWorkDetailsActivity. Robolectric does not launch started activities, so each captured
 * intent is built into its activity by hand. addPicture and picture supply images without a
 * gallery app: picture writes a small temporary file and wraps it in a LocalMedia that both the
 * form and the chat's picker callback accept.
 */
package com.renteren.adq.me;

import static com.renteren.adq.Steps.fragment;
import static com.renteren.adq.Steps.shows;
import static com.renteren.adq.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.mvp.model.adapter.MessageWorkDetailsAdapter;
import com.renteren.adq.mvp.ui.activity.ContactManagerActivity;
import com.renteren.adq.mvp.ui.activity.MessageWorkDetailsActivity;
import com.renteren.adq.mvp.ui.activity.NewsActivity;
import com.renteren.adq.mvp.ui.fragment.WorkListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubs.server.BackendStub;
import stubs.server.Store;

/** A reader opens a support ticket with a picture from the ticket page and writes in it, text and a picture. */
@RunWith(RobolectricTestRunner.class)
public class TicketsTest {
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

    /**
     * A fixed 360x640dp xhdpi screen gives the first-screen visibility checks below a definite
     * size.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void opensATicketAndSendsAMessageInIt() throws Exception {
        // pos 2 selects the page that holds WorkListFragment.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NewsActivity.class).putExtra("pos", 2);
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, open).setup().get();
        WorkListFragment tickets = fragment(news, WorkListFragment.class);
        // The fragment's view may not exist right after setup, so the test waits for it.
        waitFor(() -> tickets.getView() != null);
        tickets.getView().findViewById(R.id.lxgly_rl).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue; the intent is checked
        // for its target and then built into the activity.
        Intent next = shadowOf(news).getNextStartedActivity();
        assertEquals(ContactManagerActivity.class.getName(), next.getComponent().getClassName());

        ContactManagerActivity contact = Robolectric.buildActivity(ContactManagerActivity.class, next).setup().get();
        ((CheckBox) contact.findViewById(R.id.zwhd_btn)).setChecked(true);
        ((CheckBox) contact.findViewById(R.id.qt_btn)).setChecked(true);
        ((EditText) contact.findViewById(R.id.title_edit)).setText("活动奖励没到账");
        ((EditText) contact.findViewById(R.id.question_edit)).setText("参加夏日征文后没有收到推荐票。");
        // Idling the main looper runs any pending main-thread work before visibility is measured.
        shadowOf(Looper.getMainLooper()).idle();
        // on a phone's first screen: the question, the ticked type and 保存
        for (int id : new int[]{R.id.question_edit, R.id.qt_btn, R.id.save_rl}) {
            // getGlobalVisibleRect returns true only when part of the view lies within the visible
            // screen.
            assertTrue(contact.findViewById(id).getGlobalVisibleRect(new Rect()));
        }
        addPicture(contact);
        contact.findViewById(R.id.save_rl).performClick();
        waitFor(contact::isFinishing);
        // The new ticket is expected to be the store's first work.
        Store.Work work = backend.store().works.get(0);
        assertEquals(1001, work.uid);
        assertEquals("活动奖励没到账", work.title);
        // Two ticked boxes give two codes joined with a comma, which the list later shows as two
        // type names.
        assertEquals("3,6", work.issueType);
        assertEquals(1, work.images.size());

        // The list refreshes on the new ticket; opening it shows the chat, where the reader writes.
        RecyclerView list = tickets.getView().findViewById(R.id.rv);
        // The list reloads after the ticket is saved, so its title appears only after a round
        // trip.
        waitFor(() -> shows(list, "活动奖励没到账"));
        assertTrue(shows(list, "问题类型：征文活动、其他问题"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent chat = shadowOf(news).getNextStartedActivity();
        // The chat is tied to the stored ticket through its workId extra.
        assertEquals(work.id, chat.getIntExtra("workId", 0));
        MessageWorkDetailsActivity details = Robolectric.buildActivity(MessageWorkDetailsActivity.class, chat).setup().get();
        // Online, the no-network panel and its 刷新 stay hidden.
        assertFalse(details.findViewById(R.id.refresh_rl).isShown());
        ((EditText) details.findViewById(R.id.comment_edit)).setText("麻烦帮忙看看");
        details.findViewById(R.id.send_btn).performClick();
        // The message is checked first in the store, then in the chat's own list.
        waitFor(() -> !work.messages.isEmpty());
        assertEquals("麻烦帮忙看看", work.messages.get(0).content);
        waitFor(() -> shows(details.findViewById(R.id.rv), "麻烦帮忙看看"));

        // A picture sent in the chat shows as a picture, without the text before it.
        Steps.tap(details.findViewById(R.id.add_rl));
        // Tapping add_rl sets up the picker; its static result listener is then called with one
        // picture, as the picker would call it on a choice.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(List.of(picture())));
        waitFor(() -> work.messages.size() == 2 && work.messages.get(1).image != null);
        RecyclerView messages = details.findViewById(R.id.rv);
        MessageWorkDetailsAdapter adapter = (MessageWorkDetailsAdapter) messages.getAdapter();
        waitFor(() -> adapter.getData().size() == 2);
        Steps.laidOut(messages);
        // Adapter positions count header rows, so the second message sits at
        // getHeaderLayoutCount() + 1; with one header, that is position 2.
        View pictureRow = messages.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount() + 1).itemView;
        assertTrue(pictureRow.findViewById(R.id.user_content_img).isShown());
        assertFalse(pictureRow.findViewById(R.id.user_news_tv).isShown());

        // A picture the picker left uncompressed is sent from its own path.
        Steps.tap(details.findViewById(R.id.add_rl));
        LocalMedia plain = picture();
        // Marked uncompressed with no compress path, so the upload has only getPath to go on.
        plain.setCompressed(false);
        plain.setCompressPath(null);
        PictureSelectionConfig.listener.onResult(new ArrayList<>(List.of(plain)));
        // The third message must still carry an image.
        waitFor(() -> work.messages.size() == 3 && work.messages.get(2).image != null);
    }

    /** Picks one picture through the app's PictureSelector call, answered as the gallery would. */
    private static void addPicture(Activity contact) throws Exception {
        // Clicking the first cell's img starts the picker for a result; the captured intent is
        // then answered with RESULT_OK and PictureSelector's result extras holding one picture.
        RecyclerView images = contact.findViewById(R.id.rv);
        Steps.laidOut(images);
        images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(contact).getNextStartedActivityForResult();
        shadowOf(contact).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(picture()))));
    }

    /** A small picture as the gallery hands it back, compressed as the chat's picker asks. */
    private static LocalMedia picture() throws Exception {
        File png = File.createTempFile("ticket", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The file holds only four bytes; its type is given by setMimeType below.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        // Compressed, with the compressed copy at the original path, so either path points to the
        // same file.
        media.setCompressed(true);
        media.setCompressPath(png.getPath());
        media.setMimeType("image/png");
        return media;
    }
}
