/*
 * Stores one reading-history record keyed by uid and bookId. It is built either empty and then
 * filled by setters, or all at once by the seven-argument constructor.
 */
package com.renteren.adq.mvp.model.bean.history;

/**
 * Where a user stopped reading a book: chapter, chapter position and page inside it.
 */
public class SqlBookHistoryBean {

    /**
     * Boxed Long, so unlike the int fields it can be null; the no-argument constructor leaves it
     * null, chapterTitle null and every int at 0.
     */
    private Long id;
    private int uid;
    private int bookId;
    private int chapterId;
    private String chapterTitle;
    private int chapterPos;
    private int readProgress;

    /**
     * Arguments follow field order and five of them are ints, so reversing book and chapter, e.g.
     * passing (null, 7, 3, 12, ...) for book 12 chapter 3, still compiles and stores bookId 3 and
     * chapterId 12.
     */
    public SqlBookHistoryBean(Long id, int uid, int bookId, int chapterId, String chapterTitle, int chapterPos, int readProgress) {
        this.id = id;
        this.uid = uid;
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.chapterTitle = chapterTitle;
        this.chapterPos = chapterPos;
        this.readProgress = readProgress;
    }

    public SqlBookHistoryBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUid() {
        return this.uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getBookId() {
        return this.bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public int getChapterId() {
        return this.chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterTitle() {
        return this.chapterTitle;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public int getChapterPos() {
        return this.chapterPos;
    }

    public void setChapterPos(int chapterPos) {
        this.chapterPos = chapterPos;
    }

    public int getReadProgress() {
        return this.readProgress;
    }

    public void setReadProgress(int readProgress) {
        this.readProgress = readProgress;
    }
}
