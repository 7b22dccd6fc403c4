/*
 * Holds a name, two int positions, a juan id, a chapter id and a juan name as one mutable value
 * object.
 */
package com.renteren.adq.mvp.model.event;

public class ReleaseManageEvent {
    private String name;
    /**
     * Separate from itemPosition. Both are ints set independently, and nothing here relates one to
     * the other.
     */
    private int postion;
    private long juanId;
    private long chapterId;
    private String juanName;
    private int itemPosition;

    /**
     * The arguments are name, postion, juanId, chapterId, juanName, itemPosition. The two longs
     * can be swapped without a compile error, and so can the two ints.
     */
    public ReleaseManageEvent(String name, int postion, long juanId, long chapterId, String juanName, int itemPosition) {
        this.name = name;
        this.postion = postion;
        this.juanId = juanId;
        this.chapterId = chapterId;
        this.juanName = juanName;
        this.itemPosition = itemPosition;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public long getJuanId() {
        return juanId;
    }

    public void setJuanId(long juanId) {
        this.juanId = juanId;
    }

    public long getChapterId() {
        return chapterId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public String getJuanName() {
        return juanName;
    }

    public void setJuanName(String juanName) {
        this.juanName = juanName;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }
}
