/*
 * Mutable holder of one downloaded chapter, filled through setters. It holds book and chapter ids
 * and names, downTime and size as strings, an int uid and a select flag. select is a plain flag
 * that starts false and can be flipped on each row independently.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * One downloaded chapter of a book on the download manager details screen.
 */
public class DownMangerDetailsBean {

    private int uid;
    private String bookId;
    private String bookName;
    private String chapterId;
    private String chapterName;
    private String downTime;
    /**
     * size and downTime are strings, not numbers, so summing sizes or ordering rows by time needs
     * parsing first.
     */
    private String size;
    /**
     * select reads false until set, and nothing here links it across rows. Selecting all or none
     * means setting each item.
     */
    private boolean select;

    public void setUid(int uid) {
        this.uid = uid;
    }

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

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getDownTime() {
        return downTime;
    }

    public void setDownTime(String downTime) {
        this.downTime = downTime;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
