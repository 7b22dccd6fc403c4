/*
 * A mutable record of one user's listening position in a book: the book and chapter ids, the
 * neighbouring chapter ids, the playback progress and the audio url. State enters only through the
 * all-fields constructor or the setters and leaves through the getters. No method derives, checks
 * or links one value to another.
 */
package com.renteren.adq.mvp.model.bean.listenbook;

/**
 * 听书历史表
 */
public class SqlListenBookHistoryBean {
    /**
     * Boxed Long so it can be null; getId returns whatever was set, including null after the
     * no-arg constructor.
     */
    private Long id;
    private String soundId;//书id
    private String nowChapterId;//当前章节id
    private String nextChapterId;//下一章节id
    private String preChapterId;//上一章节id
    private String nowChapterName;//当前章节名称
    /**
     * Stored as given; nothing here keeps playDur within allDur.
     */
    private int playDur;//当前章节播放时间
    private int allDur;//当前章节播放总时间
    private String url;//听书地址
    private int uid; //用户id

    /**
     * Assigns each argument to its same-named field in declaration order, so the three chapter ids
     * must be passed as now, next, previous; since all are Strings, a swapped pair still compiles.
     */
    public SqlListenBookHistoryBean(Long id, String soundId, String nowChapterId, String nextChapterId, String preChapterId, String nowChapterName, int playDur, int allDur, String url, int uid) {
        this.id = id;
        this.soundId = soundId;
        this.nowChapterId = nowChapterId;
        this.nextChapterId = nextChapterId;
        this.preChapterId = preChapterId;
        this.nowChapterName = nowChapterName;
        this.playDur = playDur;
        this.allDur = allDur;
        this.url = url;
        this.uid = uid;
    }

    /**
     * Leaves the id and strings null and the ints zero until setters run.
     */
    public SqlListenBookHistoryBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSoundId() {
        return soundId;
    }

    public void setSoundId(String soundId) {
        this.soundId = soundId;
    }

    public String getNowChapterId() {
        return nowChapterId;
    }

    public void setNowChapterId(String nowChapterId) {
        this.nowChapterId = nowChapterId;
    }

    public String getNextChapterId() {
        return nextChapterId;
    }

    public void setNextChapterId(String nextChapterId) {
        this.nextChapterId = nextChapterId;
    }

    public String getPreChapterId() {
        return preChapterId;
    }

    public void setPreChapterId(String preChapterId) {
        this.preChapterId = preChapterId;
    }

    public String getNowChapterName() {
        return nowChapterName;
    }

    public void setNowChapterName(String nowChapterName) {
        this.nowChapterName = nowChapterName;
    }

    public int getPlayDur() {
        return playDur;
    }

    public void setPlayDur(int playDur) {
        this.playDur = playDur;
    }

    public int getAllDur() {
        return allDur;
    }

    public void setAllDur(int allDur) {
        this.allDur = allDur;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
