/*
 * Mutable holder of one downloaded book, filled through setters rather than from a reply. Its
 * values are bookId, bookName, bookAuthor, bookImg and chapterNum. All are strings with no checks,
 * so any may be null or empty.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * One downloaded book on the download manager screen, read from the local database.
 */
public class DownBookBean {

    private String bookId;
    private String bookName;
    private String bookAuthor;
    private String bookImg;
    /**
     * chapterNum is a String, not an int. Counting or comparing it numerically needs parsing and a
     * guard against non-numeric text.
     */
    private String chapterNum;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getBookAuthor() {
        return bookAuthor;
    }

    public void setBookAuthor(String bookAuthor) {
        this.bookAuthor = bookAuthor;
    }

    public String getBookImg() {
        return bookImg;
    }

    public void setBookImg(String bookImg) {
        this.bookImg = bookImg;
    }

    public String getChapterNum() {
        return chapterNum;
    }

    public void setChapterNum(String chapterNum) {
        this.chapterNum = chapterNum;
    }
}
