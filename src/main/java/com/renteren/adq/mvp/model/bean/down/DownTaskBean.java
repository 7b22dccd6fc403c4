/*
 * A mutable task record with a full constructor and a getter and setter for each of its six
 * fields. Because every field has a setter, progress can be recorded by overwriting currentChapter
 * and status on the same object.
 */
package com.renteren.adq.mvp.model.bean.down;

/**
 * A chapter download task. taskName (book name plus a suffix) identifies it; chapterIdList is a
 * JSON array of chapter ids; status is 1 running, 3 paused, 4 failed, 5 done.
 */
public class DownTaskBean {

    private String taskName;
    private String bookId;
    private int uid;
    private String chapterIdList;
    /**
     * currentChapter is not tied to chapterIdList, so nothing here keeps it within the list's
     * length; callers must keep it in range.
     */
    private int currentChapter;
    /**
     * status is a plain int with no check, so any value can be stored, not only the listed codes.
     */
    private int status;

    public DownTaskBean(String taskName, String bookId, int uid, String chapterIdList, int currentChapter, int status) {
        this.taskName = taskName;
        this.bookId = bookId;
        this.uid = uid;
        this.chapterIdList = chapterIdList;
        this.currentChapter = currentChapter;
        this.status = status;
    }

    public DownTaskBean() {
    }

    public String getTaskName() {
        return this.taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getBookId() {
        return this.bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public int getUid() {
        return this.uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getChapterIdList() {
        return this.chapterIdList;
    }

    public void setChapterIdList(String chapterIdList) {
        this.chapterIdList = chapterIdList;
    }

    public int getCurrentChapter() {
        return this.currentChapter;
    }

    public void setCurrentChapter(int currentChapter) {
        this.currentChapter = currentChapter;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
