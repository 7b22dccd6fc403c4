/*
 * Mutable row with a boxed Long id, string ids for chapter, book and tag, an int progress, the
 * user id, the chapter name and a note. It offers an all-field constructor and an empty one with
 * setters, so a record can be created whole or filled step by step.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * A reading bookmark: the chapter, the page position inside it and the note the user wrote.
 */
public class SqlTagBean {

    /**
     * Boxed so it can be null until an id is assigned.
     */
    private Long id;
    /**
     * Chapter, book and tag ids are kept as strings, unlike the int uid, so matching them means
     * comparing text.
     */
    private String chapterId;
    private String bookId;
    /**
     * The position as an int; it starts at zero when built with the empty constructor.
     */
    private int progress;
    private int uid;
    private String tagId;
    private String chapterName;
    private String tagIntroduce;

    public SqlTagBean(Long id, String chapterId, String bookId, int progress, int uid, String tagId, String chapterName, String tagIntroduce) {
        this.id = id;
        this.chapterId = chapterId;
        this.bookId = bookId;
        this.progress = progress;
        this.uid = uid;
        this.tagId = tagId;
        this.chapterName = chapterName;
        this.tagIntroduce = tagIntroduce;
    }

    public SqlTagBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getChapterId() {
        return this.chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getBookId() {
        return this.bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public int getProgress() {
        return this.progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getUid() {
        return this.uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getTagId() {
        return this.tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getChapterName() {
        return this.chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getTagIntroduce() {
        return this.tagIntroduce;
    }

    public void setTagIntroduce(String tagIntroduce) {
        this.tagIntroduce = tagIntroduce;
    }
}
