/*
 * Drives ReadActivity under Robolectric against a BackendStub that is started and signed in as
 * user 1001 before each test. Each test builds a reader from the intent toRead makes, plus its own
 * extras, and records the controller in opened so stop can tear it down. It then waits for the
 * PageView's loader to reach STATUS_FINISH before acting, because the chapter text arrives
 * asynchronously. Assertions read the laid-out pages through text, the stored settings through
 * ReadSettingManager, and started services through the application's shadow.
 */
package com.renteren.adq.mvp.ui.activity;

import static com.renteren.adq.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;

import androidx.core.graphics.ColorUtils;

import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.customview.PageView;
import com.renteren.adq.customview.dialog.ReadSettingDialog;
import com.renteren.adq.mvp.control.PageLoader;
import com.renteren.adq.mvp.control.PageMode;
import com.renteren.adq.mvp.control.ReadSettingManager;
import com.renteren.adq.mvp.model.bean.read.BookInfoBean;
import com.renteren.adq.mvp.model.bean.read.TxtPageBean;
import com.renteren.adq.service.ListenReadBookService;
import com.renteren.adq.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendStub;

/**
 * Reading a novel: ReadActivity, opened the way the catalogue opens it on a chosen chapter, shows
 * that chapter's text laid out in pages by PageView and its NetPageLoader; turning the pages past
 * its end opens the next chapter, and the book opened again from its details returns there.
 * ReadSettingDialog's font size and page mode change the stored settings, and
 * "listen" starts ListenReadBookService for the chapter.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadNovelTest {
    private BackendStub backend;

    @Before
    public void signIn() throws Exception {
        // A fresh stub for every test keeps balances and reading places from one test out of the
        // next; it has to be running before any activity is built.
        backend = new BackendStub();
        backend.start();
        Steps.signIn(backend, 1001);
    }

    /** Readers opened here; each is closed after its test, so none stays registered on EventBus. */
    private final List<ActivityController<ReadActivity>> opened = new ArrayList<>();

    @After
    public void stop() {
        // Each reader goes through pause, stop and destroy in lifecycle order, and all of them
        // close before backend.stop, while the stub is still up.
        for (ActivityController<ReadActivity> c : opened) c.pause().stop().destroy();
        backend.stop();
    }

    /** The reader's intent for a book of user 1001, with the extras every caller of ReadActivity passes. */
    static Intent toRead(long bookId, String bookName) {
        // The bean carries the id as a long while the bookId extra carries it as a string, so both
        // forms are set from the same value.
        BookInfoBean book = new BookInfoBean();
        book.setUid(1001);
        book.setBookId(bookId);
        book.setBookName(bookName);
        return new Intent(RuntimeEnvironment.getApplication(), ReadActivity.class)
                .putExtra("bookInfoBean", book).putExtra("bookName", bookName).putExtra("bookId", String.valueOf(bookId));
    }

    private ActivityController<ReadActivity> open(Intent intent) {
        // setup runs the lifecycle through resume and visible attaches the window, so the PageView
        // is measured; the tap coordinates below use its width and height.
        ActivityController<ReadActivity> c = Robolectric.buildActivity(ReadActivity.class, intent).setup().visible();
        opened.add(c);
        return c;
    }

    @Test
    public void opensTheChosenChapterTurnsOnAndKeepsThePlace() {
        // chapterId 10101 opens the book's first chapter, which is why chapterPos is expected to
        // be 0 once it loads.
        Intent intent = toRead(101L, "星河夜航")
                .putExtra("chapterId", "10101").putExtra("lastChapter", "第三章 起航").putExtra("bookImg", "")
                .putExtra("isAuthor", false);
        ActivityController<ReadActivity> first = open(intent);
        PageLoader loader = ((PageView) first.get().findViewById(R.id.read_page_view)).getPageLoader(null);
        // Without this wait, the text checks below could run before the chapter has been fetched
        // and paged.
        waitFor(() -> loader.getPageStatus() == PageLoader.STATUS_FINISH);
        assertEquals(0, loader.getChapterPos());
        assertTrue(text(loader).contains("星港的灯早就熄了"));

        // Turning pages past the chapter's end loads the next one.
        PageView pageView = first.get().findViewById(R.id.read_page_view);
        // A tap at 90% of the width on the vertical middle lands on the right side and turns
        // forward. The loop ends as soon as chapterPos leaves 0, and the cap of 20 taps bounds it
        // if the chapter never advances.
        for (int i = 0; i < 20 && loader.getChapterPos() == 0; i++) {
            Steps.tapAt(pageView, pageView.getWidth() * 0.9f, pageView.getHeight() / 2f);
        }
        // The next chapter loads after the turn, so the test waits for both the new position and a
        // finished layout before reading its text.
        waitFor(() -> loader.getChapterPos() == 1 && loader.getPageStatus() == PageLoader.STATUS_FINISH);
        assertTrue(text(loader).contains("星图在掌心慢慢亮起"));
        // the chapter end's 投月票/推荐票/投喂 buttons: grey labels on the buy colour, readable
        assertTrue(ColorUtils.calculateContrast(first.get().getColor(R.color.text_gray_eight), first.get().getColor(R.color.view_buy_btn)) > 2.5);
        // The first reader is closed and removed from opened here, so stop does not destroy it a
        // second time; the second reader must find the place this one left at chapter 1.
        first.pause().stop().destroy();
        opened.remove(first);

        // Opened again from the details page, without a chapter, the book returns to that place.
        Intent again = toRead(101L, "星河夜航")
                .putExtra("lastChapter", "第三章 起航").putExtra("bookImg", "").putExtra("bookAuthor", "云中君");
        ReadActivity second = open(again).get();
        PageLoader reopened = ((PageView) second.findViewById(R.id.read_page_view)).getPageLoader(null);
        // chapterPos 1 is the second chapter, the one the first reader reached, rather than the
        // first chapter the book would otherwise start at.
        waitFor(() -> reopened.getPageStatus() == PageLoader.STATUS_FINISH && reopened.getChapterPos() == 1);
    }

    @Test
    public void settingsDialogLaysThePageOutAgain() {
        Intent intent = toRead(101L, "星河夜航")
                .putExtra("chapterId", "10101").putExtra("isAuthor", false);
        ReadActivity read = open(intent).get();
        PageLoader loader = ((PageView) read.findViewById(R.id.read_page_view)).getPageLoader(null);
        waitFor(() -> loader.getPageStatus() == PageLoader.STATUS_FINISH);
        // This size is read before the dialog opens and is the baseline that the plus clicks must
        // exceed.
        int sizeBefore = ReadSettingManager.getsInstance().getTextSize();

        read.findViewById(R.id.read_tv_set).performClick();
        // Idling the main looper runs the posted work that shows the dialog, so getLatestDialog
        // can find it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings instanceof ReadSettingDialog && settings.isShowing());
        // Only a rise is asserted after six clicks, so this test does not fix the size of each
        // step.
        for (int i = 0; i < 6; i++) settings.findViewById(R.id.font_plus_rl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ReadSettingManager.getsInstance().getTextSize() > sizeBefore);
        // the size slid to 12, then one step up: plus goes on from the slider's size
        SeekBar slider = settings.findViewById(R.id.read_setting_font_sb);
        slider.setProgress(12);
        // The stop-tracking callback is called by hand, as a finished drag would call it, because
        // the test makes no touch. Then 12 plus one click must give 13, so plus starts from the
        // slider's value and not from the size the earlier clicks reached.
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        settings.findViewById(R.id.font_plus_rl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(13, ReadSettingManager.getsInstance().getTextSize());

        // The scroll radio button changes the stored page mode, which is read back from the
        // settings manager rather than from the view.
        settings.findViewById(R.id.read_setting_rb_scroll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PageMode.SCROLL, ReadSettingManager.getsInstance().getPageMode());
    }

    @Test
    public void listenReadsTheChapterThroughTheService() {
        Intent intent = toRead(101L, "星河夜航")
                .putExtra("chapterId", "10101").putExtra("isAuthor", false);
        ReadActivity read = open(intent).get();
        PageLoader loader = ((PageView) read.findViewById(R.id.read_page_view)).getPageLoader(null);
        waitFor(() -> loader.getPageStatus() == PageLoader.STATUS_FINISH);

        Steps.tap(read.findViewById(R.id.listen_img));
        // peek leaves the started intent queued, so getNextStartedService on the next line still
        // returns it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ListenReadBookService.class.getName(), service.getComponent().getClassName());
        assertEquals("星河夜航", service.getStringExtra("bookName"));
        // isReadListen must hold 1 after listening starts; 0 is the default returned when nothing
        // is stored.
        assertEquals(1, (int) (Integer) SPUtils.get(read, "isReadListen", 0));
    }

    /** The text of the chapter's pages the loader holds. */
    static String text(PageLoader loader) {
        StringBuilder text = new StringBuilder();
        // Lines are joined with no separator, so a phrase wrapped across lines or pages is still
        // found whole.
        for (TxtPageBean page : loader.getCurPageList()) text.append(String.join("", page.lines));
        return text.toString();
    }
}
