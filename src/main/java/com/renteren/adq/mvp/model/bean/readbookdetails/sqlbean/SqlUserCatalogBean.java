/*
 * Carries one user's view of one catalog entry as plain mutable state. The twenty-argument
 * constructor assigns every field in declaration order, and the empty one leaves every field at
 * its Java default. Each field has a get and set pair that stores and returns the value unchanged,
 * with no checks or derived values. The per-user flags isBuy, isDown, isUpdate and isSelected sit
 * beside the entry data in the same object, so one instance describes one entry for one uid.
 */
package com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean;

/**
 * A catalog entry of a book as one user sees it: bought, downloaded and updated flags, plus the
 * chapter data the server sends. chapterType 1 is a volume. isSelected marks the entry being read.
 */
public class SqlUserCatalogBean {

    /**
     * Boxed, so it is null until assigned, while the other numeric fields default to 0.
     */
    private Long id;
    private long bookId;
    private int uid;
    /**
     * Kept as text, unlike the numeric bookId, so chapter ids are compared with equals rather than
     * ==.
     */
    private String chapterId;
    private String chapterName;
    private int chapterOrder;
    private int chapterType;
    /**
     * updateTime, size, display and lock are all stored as strings, and nothing here parses them,
     * so whatever format the sender uses passes through as is.
     */
    private String updateTime;
    private String size;
    private String display;
    private String lock;
    private int status;
    private boolean isVip;
    private boolean isBuy;
    private boolean isDown;
    private boolean isUpdate;
    /**
     * lastupdate is an int while updateTime is a String, and the class does not relate the two.
     */
    private int lastupdate;
    private String buytime;
    private boolean isVipMonthBuy;
    /**
     * Only the caller sets isSelected, and nothing here clears it on other entries, so keeping a
     * single selected entry is up to the code that holds the list.
     */
    private boolean isSelected;

    /**
     * Argument order must match the field order exactly. Several neighbouring parameters share a
     * type (the six booleans at the end and the String run from updateTime to lock), so a swapped
     * pair still compiles and silently lands in the wrong field.
     */
    public SqlUserCatalogBean(Long id, long bookId, int uid, String chapterId, String chapterName, int chapterOrder, int chapterType, String updateTime, String size, String display, String lock, int status, boolean isVip, boolean isBuy, boolean isDown, boolean isUpdate, int lastupdate, String buytime, boolean isVipMonthBuy, boolean isSelected) {
        this.id = id;
        this.bookId = bookId;
        this.uid = uid;
        this.chapterId = chapterId;
        this.chapterName = chapterName;
        this.chapterOrder = chapterOrder;
        this.chapterType = chapterType;
        this.updateTime = updateTime;
        this.size = size;
        this.display = display;
        this.lock = lock;
        this.status = status;
        this.isVip = isVip;
        this.isBuy = isBuy;
        this.isDown = isDown;
        this.isUpdate = isUpdate;
        this.lastupdate = lastupdate;
        this.buytime = buytime;
        this.isVipMonthBuy = isVipMonthBuy;
        this.isSelected = isSelected;
    }

    /**
     * Leaves id and every String null, the numbers 0 and every flag false.
     */
    public SqlUserCatalogBean() {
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

    public int getUid() {
        return this.uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getChapterId() {
        return this.chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterName() {
        return this.chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public int getChapterOrder() {
        return this.chapterOrder;
    }

    public void setChapterOrder(int chapterOrder) {
        this.chapterOrder = chapterOrder;
    }

    public int getChapterType() {
        return this.chapterType;
    }

    public void setChapterType(int chapterType) {
        this.chapterType = chapterType;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getSize() {
        return this.size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getDisplay() {
        return this.display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getLock() {
        return this.lock;
    }

    public void setLock(String lock) {
        this.lock = lock;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean getIsVip() {
        return this.isVip;
    }

    public void setIsVip(boolean isVip) {
        this.isVip = isVip;
    }

    public boolean getIsBuy() {
        return this.isBuy;
    }

    public void setIsBuy(boolean isBuy) {
        this.isBuy = isBuy;
    }

    public boolean getIsDown() {
        return this.isDown;
    }

    public void setIsDown(boolean isDown) {
        this.isDown = isDown;
    }

    public boolean getIsUpdate() {
        return this.isUpdate;
    }

    public void setIsUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public int getLastupdate() {
        return this.lastupdate;
    }

    public void setLastupdate(int lastupdate) {
        this.lastupdate = lastupdate;
    }

    public String getBuytime() {
        return this.buytime;
    }

    public void setBuytime(String buytime) {
        this.buytime = buytime;
    }

    public boolean getIsVipMonthBuy() {
        return this.isVipMonthBuy;
    }

    public void setIsVipMonthBuy(boolean isVipMonthBuy) {
        this.isVipMonthBuy = isVipMonthBuy;
    }

    public boolean getIsSelected() {
        return this.isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
