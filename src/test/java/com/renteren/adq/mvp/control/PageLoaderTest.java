/*
 * Exercises PageView's page loader in a bare Activity with no backend. The book and its
 * two-chapter catalogue are set directly on the loader's book bean, and a listener records every
 * chapter request the loader makes. Chapter text is written into the HwjnRepository cache and the
 * chapter is reopened. After that, taps near the right edge turn pages, and a tap on the last page
 * moves to the next chapter. Native graphics mode makes text measurement real, so a long chapter
 * breaks into several pages.
 */
package com.renteren.adq.mvp.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.renteren.adq.Steps;
import com.renteren.adq.base.App;
import com.renteren.adq.customview.PageView;
import com.renteren.adq.mvp.model.bean.read.BookChapterInfoBean;
import com.renteren.adq.mvp.model.bean.read.BookInfoBean;
import com.renteren.adq.mvp.model.bean.read.TxtChapterBean;
import com.renteren.adq.sql.HwjnRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins PageView and its NetPageLoader the way ReadActivity does: the loader comes from
 * getPageLoader, the catalogue goes in through the book bean and refreshChapterList, the
 * chapter that the loader asks for is cached through HwjnRepository and opened. The chapter is
 * laid out in pages, taps on the right of the page turn them, and a tap on the chapter's last page
 * moves to the next chapter and asks for its text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PageLoaderTest {

    /**
     * One test follows a chapter from first request through paging to the request for the chapter
     * after it.
     */
    @Test
    public void chapterIsPagedAndTurningPastItsEndAsksForTheNextChapter() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PageView pageView = new PageView(activity);
        // As in ReadActivity.onCreate, the loader is made before the view has a size.
        BookInfoBean book = new BookInfoBean();
        book.setBookId(501);
        book.setBookName("Night Road");
        // The loader is taken from the view before measurement, as the reader does, so its page
        // layout has to wait for the size set below.
        PageLoader pageLoader = pageView.getPageLoader(book);

        // Every list passed to requestChapters is kept in arrival order; the test reads the last
        // entry and counts entries to detect new requests.
        List<List<TxtChapterBean>> requests = new ArrayList<>();
        // Only requestChapters is recorded; the other callbacks are left empty because the test
        // reads state from the loader itself.
        pageLoader.setOnPageChangeListener(new PageLoader.OnPageChangeListener() {
            @Override
            public void requestChapters(List<TxtChapterBean> requestChapters) {
                requests.add(requestChapters);
            }

            @Override
            public void onChapterChange(int pos) {
            }

            @Override
            public void onCategoryFinish(List<TxtChapterBean> chapters) {
            }

            @Override
            public void onPageCountChange(int count) {
            }

            @Override
            public void onPageChange(int pos) {
            }
        });

        // An exact 1080 by 1920 measure and layout give the view its size before the catalogue
        // arrives, so the loader has page bounds when it opens a chapter.
        pageView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pageView.layout(0, 0, 1080, 1920);

        // The catalogue arrives: the loader opens chapter 0 and, having no text, asks for it.
        List<BookChapterInfoBean> catalog = new ArrayList<>();
        catalog.add(chapter("7001", "Chapter One"));
        catalog.add(chapter("7002", "Chapter Two"));
        // The catalogue goes onto the loader's own book bean, and refreshChapterList makes the
        // loader read it and open chapter 0.
        pageLoader.getBookInfoBean().setBookChapterInfoBeen(catalog);
        pageLoader.refreshChapterList();
        // With nothing cached the loader reports loading, and its latest request starts with
        // chapter 7001.
        assertEquals(PageLoader.STATUS_LOADING, pageLoader.getPageStatus());
        assertEquals(7001, requests.get(requests.size() - 1).get(0).getChapterId());

        // The text comes back and is cached, then the chapter is opened again.
        StringBuilder text = new StringBuilder();
        // 200 lines of about ninety characters each is far more than one 1080 by 1920 page holds,
        // which is what makes pageCount greater than 2.
        for (int i = 0; i < 200; i++) {
            text.append("The road ran on through the dark fields and the wind came down from the hills, paragraph ")
                    .append(i).append(".\n");
        }
        // Saved under the same book id and chapter id strings as above, so openChapter finds the
        // text in the cache instead of asking for it again.
        HwjnRepository.getInstance().saveChapterInfo("501", "7001", text.toString());
        pageLoader.openChapter();

        assertEquals(PageLoader.STATUS_FINISH, pageLoader.getPageStatus());
        assertNotNull(pageLoader.getCurPageList());
        int pageCount = pageLoader.getCurPageList().size();
        assertTrue("a long chapter fills several pages, got " + pageCount, pageCount > 2);
        // A freshly opened chapter starts on page 0.
        assertEquals(0, pageLoader.getPagePos());

        // A tap at x 1000 of 1080 and y 960, mid-height, lands on the right side; pageCount minus
        // 1 taps move from page 0 to the last index without leaving chapter 0.
        for (int page = 1; page < pageCount; page++) {
            Steps.tapAt(pageView, 1000, 960);
            assertEquals(page, pageLoader.getPagePos());
        }
        assertEquals(0, pageLoader.getChapterPos());

        int requestsBefore = requests.size();
        // One more tap on the last page moves to chapter 1; its text is not cached, so the loader
        // goes back to loading and makes exactly one new request that ends with 7002.
        Steps.tapAt(pageView, 1000, 960);
        assertEquals(1, pageLoader.getChapterPos());
        assertEquals(PageLoader.STATUS_LOADING, pageLoader.getPageStatus());
        assertEquals(requestsBefore + 1, requests.size());
        List<TxtChapterBean> asked = requests.get(requests.size() - 1);
        assertEquals(7002, asked.get(asked.size() - 1).getChapterId());
    }

    /**
     * Builds a catalogue entry for book 501, marked as not VIP and not bought, with status 0.
     */
    private static BookChapterInfoBean chapter(String chapterId, String title) {
        BookChapterInfoBean chapter = new BookChapterInfoBean();
        chapter.setBookId(501);
        chapter.setChapterId(chapterId);
        chapter.setChapterTitle(title);
        chapter.setIsVip("0");
        chapter.setIsBuy(0);
        chapter.setStatus(0);
        return chapter;
    }
}
