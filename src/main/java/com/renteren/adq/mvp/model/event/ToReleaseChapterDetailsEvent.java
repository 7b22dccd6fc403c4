/*
 * Holds a chapter id, a save marker, a chapter position and a juan id for one chapter. Each can be
 * changed after construction.
 */
package com.renteren.adq.mvp.model.event;

public class ToReleaseChapterDetailsEvent {
    private long chapterId;
    /**
     * isSave is an int, not a boolean. Its values are not limited here, so any int passes through.
     */
    private int isSave;
    private int chapterPos;
    private long juanId;

    /**
     * chapterId and juanId are both longs, passed first and last. Mixing them up still compiles.
     */
    public ToReleaseChapterDetailsEvent(long chapterId, int isSave,int chapterPos,long juanId) {
        this.chapterId = chapterId;
        this.isSave = isSave;
        this.chapterPos = chapterPos;
        this.juanId = juanId;
    }

    public long getChapterId() {
        return chapterId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public int getIsSave() {
        return isSave;
    }

    public void setIsSave(int isSave) {
        this.isSave = isSave;
    }

    public int getChapterPos() {
        return chapterPos;
    }

    public void setChapterPos(int chapterPos) {
        this.chapterPos = chapterPos;
    }

    public long getJuanId() {
        return juanId;
    }

    public void setJuanId(long juanId) {
        this.juanId = juanId;
    }
}
