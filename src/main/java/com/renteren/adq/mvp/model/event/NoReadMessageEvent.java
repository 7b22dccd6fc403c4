/*
 * Carries four unread counts, named novel, system, work and all. Each is an int set by the
 * constructor and can be changed later.
 */
package com.renteren.adq.mvp.model.event;

public class NoReadMessageEvent {
    private int novelNum;
    private int sysNum;
    private int workNum;
    /**
     * Kept exactly as passed. Nothing here computes it from the other three counts or checks it
     * against them, so receivers read whatever total the sender supplied.
     */
    private int allNum;

    public NoReadMessageEvent(int novelNum, int sysNum, int workNum, int allNum) {
        this.novelNum = novelNum;
        this.sysNum = sysNum;
        this.workNum = workNum;
        this.allNum = allNum;
    }

    public int getNovelNum() {
        return novelNum;
    }

    public void setNovelNum(int novelNum) {
        this.novelNum = novelNum;
    }

    public int getSysNum() {
        return sysNum;
    }

    public void setSysNum(int sysNum) {
        this.sysNum = sysNum;
    }

    public int getWorkNum() {
        return workNum;
    }

    public void setWorkNum(int workNum) {
        this.workNum = workNum;
    }

    public int getAllNum() {
        return allNum;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }
}
