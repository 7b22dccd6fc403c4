/*
 * A plain mutable record in which every field has both a getter and a setter. The full constructor
 * sets all ten fields in one call, while the empty one leaves them at their defaults. id is a
 * boxed Long, so an object built with the empty constructor has a null id until one is set.
 */
package com.renteren.adq.mvp.model.bean.collection;

/**
 * An audio book on a user's listening shelf. bookId holds the sound id; showUpdate is "true" or
 * "false"; isSelect is the check state in the edit list.
 */
public class SqlCollectionListenBean {

    /**
     * Unboxing a null id into a long throws NullPointerException.
     */
    private Long id;
    private int uid;
    private String bookId;
    private String bookName;
    private String bookImg;
    /**
     * collectionTime, updateTime and lastListenTime are ints, so sorting by them compares plain
     * numbers, and a missing time reads as 0 and comes first in ascending order.
     */
    private int collectionTime;
    private int updateTime;
    private int lastListenTime;
    /**
     * showUpdate is a String, so testing it needs equals against the text, not a boolean check.
     */
    private String showUpdate;
    private boolean isSelect;

    public SqlCollectionListenBean(Long id, int uid, String bookId, String bookName, String bookImg, int collectionTime, int updateTime, int lastListenTime, String showUpdate, boolean isSelect) {
        this.id = id;
        this.uid = uid;
        this.bookId = bookId;
        this.bookName = bookName;
        this.bookImg = bookImg;
        this.collectionTime = collectionTime;
        this.updateTime = updateTime;
        this.lastListenTime = lastListenTime;
        this.showUpdate = showUpdate;
        this.isSelect = isSelect;
    }

    public SqlCollectionListenBean() {
    }

    public Long getId() {
        return this.id;
    }

    /**
     * Passing null returns the object to having no id.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public int getUid() {
        return this.uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getBookId() {
        return this.bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return this.bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getBookImg() {
        return this.bookImg;
    }

    public void setBookImg(String bookImg) {
        this.bookImg = bookImg;
    }

    public int getCollectionTime() {
        return this.collectionTime;
    }

    public void setCollectionTime(int collectionTime) {
        this.collectionTime = collectionTime;
    }

    public int getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public int getLastListenTime() {
        return this.lastListenTime;
    }

    public void setLastListenTime(int lastListenTime) {
        this.lastListenTime = lastListenTime;
    }

    public String getShowUpdate() {
        return this.showUpdate;
    }

    public void setShowUpdate(String showUpdate) {
        this.showUpdate = showUpdate;
    }

    public boolean getIsSelect() {
        return this.isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
