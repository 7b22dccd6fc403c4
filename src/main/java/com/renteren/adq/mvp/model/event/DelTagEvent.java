/*
 * Holds three string ids, tagid, bookId and chapterid, set together by the constructor with a
 * getter and setter each.
 */
package com.renteren.adq.mvp.model.event;

public class DelTagEvent {
    private String tagid;
    private String bookId;
    private String chapterid;

    /**
     * All three parameters are strings, so a reordered call compiles; keep tag, book, chapter
     * order.
     */
    public DelTagEvent(String tagid, String bookId, String chapterid) {
        this.tagid = tagid;
        this.bookId = bookId;
        this.chapterid = chapterid;
    }

    public String getTagid() {
        return tagid;
    }

    public void setTagid(String tagid) {
        this.tagid = tagid;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getChapterid() {
        return chapterid;
    }

    public void setChapterid(String chapterid) {
        this.chapterid = chapterid;
    }
}
