/*
 * Locates cached chapter files and checks whether one exists. A chapter is stored at
 * BOOK_CACHE_PATH plus a dot, the book id, File.separator, then chapterId with a .nb suffix.
 */
package com.renteren.adq.mvp.control;

import com.renteren.adq.net.BaseURl;
import com.renteren.adq.utils.FileUtils;

import java.io.File;

public class BookManager {
    private static final String TAG = "BookManager";
    private static volatile BookManager sInstance;

    /**
     * Double-checked locking on a volatile field, so concurrent first calls create only one
     * instance.
     */
    public static BookManager getInstance() {
        if (sInstance == null) {
            synchronized (BookManager.class) {
                if (sInstance == null) {
                    sInstance = new BookManager();
                }
            }
        }
        return sInstance;
    }

    public static File getBookFile(String bookId, String chapterId) {
        return FileUtils.getFile(BaseURl.BOOK_CACHE_PATH + "." + bookId + File.separator + chapterId + ".nb");
    }

    /**
     * For fileName "12" and chapterId "7" it checks BOOK_CACHE_PATH + ".12" + separator + "7.nb",
     * and returns false when that file is absent.
     */
    public static boolean isChapterCached(String fileName, String chapterId) {
        File book = new File(BaseURl.BOOK_CACHE_PATH + "." + fileName + File.separator + chapterId + ".nb");
        return book.exists();

    }

}
