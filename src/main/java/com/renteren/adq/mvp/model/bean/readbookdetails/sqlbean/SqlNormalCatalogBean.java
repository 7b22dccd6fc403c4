/*
 * Holds one row of a book's catalog as plain mutable state. The full constructor sets all six
 * fields at once and the empty one leaves them at their Java defaults. Each field has a get and
 * set pair that stores and returns the value unchanged, with no checks.
 */
package com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean;

/**
 * A catalog entry of a book. chapterType 1 is a volume, any other value a chapter.
 */
public class SqlNormalCatalogBean {

    /**
     * Boxed, so an entry that has not been given an id holds null rather than 0.
     */
    private Long id;
    private long bookId;
    private String chapterName;
    private int chapterType;
    private boolean isVip;
    private int status;

    public SqlNormalCatalogBean(Long id, long bookId, String chapterName, int chapterType, boolean isVip, int status) {
        this.id = id;
        this.bookId = bookId;
        this.chapterName = chapterName;
        this.chapterType = chapterType;
        this.isVip = isVip;
        this.status = status;
    }

    /**
     * Leaves id and chapterName null, the numbers 0 and isVip false, so callers must fill it
     * through the setters.
     */
    public SqlNormalCatalogBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getBookId() {
        return this.bookId;
    }

    public void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public String getChapterName() {
        return this.chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public int getChapterType() {
        return this.chapterType;
    }

    public void setChapterType(int chapterType) {
        this.chapterType = chapterType;
    }

    public boolean getIsVip() {
        return this.isVip;
    }

    public void setIsVip(boolean isVip) {
        this.isVip = isVip;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
