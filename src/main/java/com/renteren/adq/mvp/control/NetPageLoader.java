/*
 * Feeds the reader from per-chapter cache files and asks a listener to fetch chapters around the
 * current position. refreshChapterList converts the book's chapter beans into TxtChapterBean
 * entries, marks the list ready and opens a chapter if none is open. After that, hasChapterData
 * and getChapterReader consult the cache files. Each parse override calls a load helper chosen by
 * mStatus, and every helper ends in requestChapters. saveBookHistory writes the book info and then
 * inserts or updates a history record, but only once the chapter list is ready.
 */
package com.renteren.adq.mvp.control;

import android.util.Log;

import com.renteren.adq.customview.PageView;
import com.renteren.adq.mvp.model.bean.history.SqlHistoryBean;
import com.renteren.adq.mvp.model.bean.read.BookChapterInfoBean;
import com.renteren.adq.mvp.model.bean.read.BookInfoBean;
import com.renteren.adq.mvp.model.bean.read.TxtChapterBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlBookDetailsBean;
import com.renteren.adq.net.BaseURl;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.StringUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NetPageLoader extends PageLoader {
    private static final String TAG = "PageFactory";
    /**
     * Holds the FileReader from the most recent getChapterReader call; each call replaces it, and
     * the returned BufferedReader wraps it.
     */
    private Reader reader;
    private String text="\u00a0\u00a0\u00a0\u00a0";


    public NetPageLoader(PageView pageView, BookInfoBean collBook) {
        super(pageView, collBook);
    }


    /**
     * Produces one TxtChapterBean per input chapter, in the same order, in a list presized to the
     * input. chapterId is parsed only when non-empty; otherwise the field keeps its default.
     * bookId is always parsed, so a non-numeric or null id throws NumberFormatException, since
     * String.valueOf(null) gives "null".
     */
    private List<TxtChapterBean> convertTxtChapter(List<BookChapterInfoBean> bookChapters) {
        List<TxtChapterBean> txtChapters = new ArrayList<>(bookChapters.size());
        for (BookChapterInfoBean chapter : bookChapters) {
            TxtChapterBean txtChapter = new TxtChapterBean();
            if (!StringUtils.isEmpty(chapter.getChapterId())) {
                txtChapter.chapterId = Integer.parseInt(String.valueOf(chapter.getChapterId()));
            }
            txtChapter.bookId = Integer.parseInt(String.valueOf(chapter.getBookId()));
            txtChapter.content = chapter.getChapterContent();
            txtChapter.setAuthorNotice(chapter.getAuthorNotice());
            txtChapter.title = chapter.getChapterTitle();
            txtChapter.status = chapter.getStatus();
            txtChapter.setIsVip(chapter.getIsVip());
            txtChapter.setIsBuy(chapter.getIsBuy());
            txtChapter.setIsVipMonthBuy(chapter.getIsVipMonthBuy());
            txtChapters.add(txtChapter);
        }
        return txtChapters;
    }

    @Override
    public void refreshChapterList() {
        // With no chapter beans this returns early, leaving mChapterList and isChapterListPrepare
        // unchanged and notifying no listener.
        if (bookInfoBean.getBookChapterInfoBeen() == null) {
            return;
        }
        mChapterList = convertTxtChapter(bookInfoBean.getBookChapterInfoBeen());
        // Set only after mChapterList is assigned; saveBookHistory checks this flag before writing
        // anything.
        isChapterListPrepare = true;
        if (mPageChangeListener != null) {
            mPageChangeListener.onCategoryFinish(mChapterList);
        }
        //目录就绪后若章节尚未打开则打开
        if (!isChapterOpen()) {
            openChapter();
        }
    }


    @Override
    protected BufferedReader getChapterReader(TxtChapterBean chapter) throws Exception {
        // Uses the same path layout as BookManager.getBookFile. It returns null instead of
        // throwing when the file is missing, so callers must handle null.
        File file = new File(BaseURl.BOOK_CACHE_PATH + "." + bookInfoBean.getBookId() + File.separator + chapter.getChapterId() + ".nb");
        if (file.exists()) {
            reader = new FileReader(file);
            return new BufferedReader(reader);
        }
        return null;
    }

    @Override
    protected boolean hasChapterData(TxtChapterBean chapter) {
        Log.d(TAG, "hasChapterData: zzyhs:" + chapter.getAuthorNotice() + ">>>chapterId:" + chapter.getChapterId()+">>>存在："+BookManager.isChapterCached("" + bookInfoBean.getBookId(), "" + chapter.getChapterId())+">>>name:"+chapter.title);
            // When the network is available and isFirst is true, this clears isFirst and returns
            // false once without checking the cache. Later online calls, and all offline calls,
            // report whether the cache file exists.
            if (NetworkUtils.isAvailable()) {
                if (isFirst) {
                    isFirst = false;
                    return false;
                }
                return BookManager.isChapterCached("" + bookInfoBean.getBookId(), "" + chapter.getChapterId());
            } else {
                return BookManager.isChapterCached("" + bookInfoBean.getBookId(), "" + chapter.getChapterId());
            }

    }

    @Override
    public void DelChapter(TxtChapterBean chapterBean) {
        // The result of delete is ignored, so a missing file passes silently.
        File file = new File(BaseURl.BOOK_CACHE_PATH + "." + bookInfoBean.getBookId() + File.separator + chapterBean.getChapterId() + ".nb");
        file.delete();
    }



    @Override
    boolean parsePrevChapter() {
        // The base parse runs first and its result is returned unchanged. mStatus 2 then requests
        // the previous and current chapters, mStatus 1 requests the current chapter's neighbours,
        // and any other value requests nothing.
        boolean isRight = super.parsePrevChapter();
        if (mStatus == 2) {
            //下载章节
            loadPrevChapter();
        } else if (mStatus == 1) {
            //直接缓存章节
            loadCurrentChapter();
        }
        return isRight;
    }

    @Override
    boolean parseCurChapter() {
        boolean isRight = super.parseCurChapter();
        // Only mStatus 1 triggers a request here; 2 does nothing, unlike the previous and next
        // overrides.
        if (mStatus == 1) {
            loadCurrentChapter();
        }
        return isRight;
    }

    @Override
    boolean parseNextChapter() {
        boolean isRight = super.parseNextChapter();
        // mStatus 2 requests the current and next chapters; 1 behaves as in parsePrevChapter.
        if (mStatus == 2) {
            //下载章节
            loadNextChapter();
        } else if (mStatus == 1) {
            //直接缓存章节
            loadCurrentChapter();
        }
        return isRight;
    }

    /**
     * 加载上一章的数据
     */
    private void loadPrevChapter() {
        // With no listener nothing is requested. At position 0, begin is clamped to 0 and only
        // chapter 0 is requested.
        if (mPageChangeListener != null) {
            int end = mCurChapterPos;
            int begin = mCurChapterPos - 1;
            if (begin < 0) {
                begin = 0;
            }
            requestChapters(begin, end);

        }
    }

    /**
     * 加载当前章的前一章和后一章
     */
    private void loadCurrentChapter() {
        if (mPageChangeListener != null) {
            // Requests an inclusive window around the current chapter. With 10 chapters, position
            // 5 gives 4..6, position 0 gives 0..1, and position 9 gives 8..10, clamped to 8..9.
            int begin = mCurChapterPos;
            int end = mCurChapterPos;

            if (begin != 0) {
                begin--;
                if (begin < 0) {
                    begin = 0;
                }
            }
            if (end < mChapterList.size()) {
                end++;
                if (end >= mChapterList.size()) {
                    end = mChapterList.size() - 1;
                }
            }
            requestChapters(begin, end);
        }
    }

    /**
     * 加载下一章
     */
    private void loadNextChapter() {
        if (mPageChangeListener != null) {
            int begin = mCurChapterPos;
            int end = mCurChapterPos + 1;
            // Stops when the position is already past the list. Because the check below uses >, an
            // end equal to the size survives here, but requestChapters clamps it: with 10 chapters
            // at position 9, end 10 becomes 9.
            if (begin >= mChapterList.size()) {
                return;
            }
            if (end > mChapterList.size()) {
                end = mChapterList.size() -1;
            }

            requestChapters(begin, end);
        }
    }

    /**
     * 请求加载的章节列表
     *
     * @param start
     * @param end
     */
    private void requestChapters(int start, int end) {
        // Clamps both bounds into the list and collects the inclusive range. If start ends above
        // end, as on an empty list where end becomes -1, nothing is added and the listener is not
        // called. The callers' listener null checks are what protect the call below.
        if (start < 0) {
            start = 0;
        }
        if (end >= mChapterList.size()) {
            end = mChapterList.size() - 1;
        }
        List<TxtChapterBean> requestChapters = new ArrayList<>();
        for (int i = start; i <= end; i++) {
            requestChapters.add(mChapterList.get(i));
        }
        if (!requestChapters.isEmpty()) {
            mPageChangeListener.requestChapters(requestChapters);
        }
    }

    @Override
    public void saveBookHistory(int userId, int bookId, String bookName, String bookImg, String isVip,String chapterName) {
        // The base runs even when bookInfoBean is null; everything after that is skipped until
        // refreshChapterList has prepared the list.
        super.saveBookHistory(userId, bookId,bookName,bookImg,isVip,chapterName);
        if (bookInfoBean == null) return;
        if (!isChapterListPrepare) return;

        bookInfoBean.setUid(userId);
        bookInfoBean.setBookId(bookId);
        bookInfoBean.setBookName(bookName);
        // An empty bookImg keeps the image already on bookInfoBean.
        if (!(StringUtils.isEmpty(bookImg))){
            bookInfoBean.setBookImg(bookImg);
        }
        bookInfoBean.setIsCollect(isVip);
        HwjnRepository.getInstance().saveBookInfoBean(bookInfoBean);


        // One timestamp is taken up front and used for the last-read time in both branches.
        Date date = new Date();

        //是否拥有历史记录
        SqlHistoryBean historyBean = HwjnRepository.getInstance().getHistoryBean(userId, bookId);
        if (historyBean != null) {
            historyBean.setBookId(bookId);
            historyBean.setUid(userId);
            SqlBookDetailsBean bookDetailsBean = HwjnRepository.getInstance().getBookDetailsBean(userId, "" + bookId);
            // Empty or missing detail fields leave the history's existing values in place.
            if (bookDetailsBean !=null){
                if (!(StringUtils.isEmpty(bookDetailsBean.getBookImg()))){
                    historyBean.setBookImg(bookDetailsBean.getBookImg());
                }
                if (!(StringUtils.isEmpty(bookDetailsBean.getBookName()))){
                    historyBean.setBookName(bookDetailsBean.getBookName());
                }
                if (!(StringUtils.isEmpty(bookDetailsBean.getUpdateChapterName()))){
                    historyBean.setLastChapterName(bookDetailsBean.getUpdateChapterName());
                }
            }
            historyBean.setNowChapterName(nowChapterName);
            historyBean.setNowChapterid(nowChapterid);
            historyBean.setLastReadTime(StringUtils.getSecondTimestamp(date));
            historyBean.setType(0);
            HwjnRepository.getInstance().updateHistoryInfo(historyBean);
        } else {
            SqlHistoryBean sqlHistoryBean = new SqlHistoryBean();
            sqlHistoryBean.setBookId(bookId);
            sqlHistoryBean.setUid(userId);
            SqlBookDetailsBean bookDetailsBean = HwjnRepository.getInstance().getBookDetailsBean(userId, "" + bookId);
            // Here empty detail fields leave the new record's fields unset.
            if (bookDetailsBean !=null){
                if (!(StringUtils.isEmpty(bookDetailsBean.getBookImg()))){
                    sqlHistoryBean.setBookImg(bookDetailsBean.getBookImg());
                }
                if (!(StringUtils.isEmpty(bookDetailsBean.getBookName()))){
                    sqlHistoryBean.setBookName(bookDetailsBean.getBookName());
                }
                if (!(StringUtils.isEmpty(bookDetailsBean.getUpdateChapterName()))){
                    sqlHistoryBean.setLastChapterName(bookDetailsBean.getUpdateChapterName());
                }
            }
            sqlHistoryBean.setNowChapterName(nowChapterName);
            sqlHistoryBean.setNowChapterid(nowChapterid);
            sqlHistoryBean.setLastReadTime(StringUtils.getSecondTimestamp(date));
            sqlHistoryBean.setType(0);
            HwjnRepository.getInstance().saveHistoryInfo(sqlHistoryBean);
        }
    }
}
