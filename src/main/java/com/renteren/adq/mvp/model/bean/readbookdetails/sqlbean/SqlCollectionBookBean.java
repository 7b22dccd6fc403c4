/*
 * Holds one bookshelf row, with a no-argument constructor, a full constructor that takes every
 * field in declaration order, and a getter and setter per field. No method checks or converts
 * values, so callers must keep showUpdate and bookListId in the forms the class comment gives.
 */
package com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean;

/**
 * A novel on a user's bookshelf. bookListId is the shelf list it belongs to ("0" or null for the
 * default list); showUpdate is "true" or "false"; times are in seconds; isSelect is the check
 * state in the edit list.
 */
public class SqlCollectionBookBean {

    /**
     * A boxed Long, so it can be null, unlike the primitive uid and time fields.
     */
    private Long id;
    private int uid;
    /**
     * A String here but a long in BookInfoBean, so moving between the two needs String.valueOf or
     * Long.parseLong. parseLong throws NumberFormatException on null or non-numeric text.
     */
    private String bookId;
    private String bookName;
    private String bookImg;
    private String bookIntroduce;
    /**
     * collectionTime, updateTime and lastReadTime are ints, so they hold at most 2147483647, and
     * comparing two of them needs no parsing.
     */
    private int collectionTime;
    private int updateTime;
    private int lastReadTime;
    /**
     * Boolean.parseBoolean returns true only for "true", ignoring case, and false for null or any
     * other text.
     */
    private String showUpdate;
    private boolean isSelect;
    private String bookListId;

    /**
     * Arguments follow declaration order. id, uid and bookId are easy to swap with neighbours of
     * similar type, so call sites should be checked against this order.
     */
    public SqlCollectionBookBean(Long id, int uid, String bookId, String bookName, String bookImg, String bookIntroduce, int collectionTime, int updateTime, int lastReadTime, String showUpdate, boolean isSelect, String bookListId) {
        this.id = id;
        this.uid = uid;
        this.bookId = bookId;
        this.bookName = bookName;
        this.bookImg = bookImg;
        this.bookIntroduce = bookIntroduce;
        this.collectionTime = collectionTime;
        this.updateTime = updateTime;
        this.lastReadTime = lastReadTime;
        this.showUpdate = showUpdate;
        this.isSelect = isSelect;
        this.bookListId = bookListId;
    }

    /**
     * Leaves id and every String null, the ints 0 and isSelect false until the setters run.
     */
    public SqlCollectionBookBean() {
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

    public String getBookIntroduce() {
        return this.bookIntroduce;
    }

    public void setBookIntroduce(String bookIntroduce) {
        this.bookIntroduce = bookIntroduce;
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

    public int getLastReadTime() {
        return this.lastReadTime;
    }

    public void setLastReadTime(int lastReadTime) {
        this.lastReadTime = lastReadTime;
    }

    public String getShowUpdate() {
        return this.showUpdate;
    }

    public void setShowUpdate(String showUpdate) {
        this.showUpdate = showUpdate;
    }

    /**
     * Named getIsSelect rather than isSelect. Returns false unless setIsSelect or the full
     * constructor set it.
     */
    public boolean getIsSelect() {
        return this.isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public String getBookListId() {
        return this.bookListId;
    }

    public void setBookListId(String bookListId) {
        this.bookListId = bookListId;
    }
}
