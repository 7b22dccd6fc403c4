/*
 * Carries the data for one listening chapter: a sound id and name, the current, next and previous
 * chapter ids, the current and last chapter names, a book image string, an int duration, a url and
 * a one-book flag. The constructor fills every field at once and each has its own getter and
 * setter, with no checks on any value.
 */
package com.renteren.adq.mvp.model.event;

public class FirstListenBookEvent {
    private String soundId;
    private String nowChapterId;
    private String nextChapterId;
    private String preChapterId;
    private String nowChapterName;
    private String soundName;
    private String lastChapterName;
    private String bookImg;
    /**
     * The only int field; the unit depends on whoever builds the event.
     */
    private int dur;
    private String url;
    private boolean isOneBook;

    /**
     * Parameter order differs from field order: dur, url and isOneBook come before soundName,
     * lastChapterName and bookImg. Eight parameters are strings, so a misplaced argument still
     * compiles and shows up only as wrong data.
     */
    public FirstListenBookEvent(String soundId, String nowChapterId, String nextChapterId, String preChapterId, String nowChapterName, int dur, String url, boolean isOneBook, String soundName, String lastChapterName, String bookImg) {
        this.soundId = soundId;
        this.nowChapterId = nowChapterId;
        this.nextChapterId = nextChapterId;
        this.preChapterId = preChapterId;
        this.nowChapterName = nowChapterName;
        this.dur = dur;
        this.url = url;
        this.isOneBook = isOneBook;
        this.soundName = soundName;
        this.lastChapterName = lastChapterName;
        this.bookImg = bookImg;
    }

    public String getBookImg() {
        return bookImg;
    }

    public void setBookImg(String bookImg) {
        this.bookImg = bookImg;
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

    public int getDur() {
        return dur;
    }

    public void setDur(int dur) {
        this.dur = dur;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNowChapterName() {
        return nowChapterName;
    }

    public void setNowChapterName(String nowChapterName) {
        this.nowChapterName = nowChapterName;
    }

    public boolean isOneBook() {
        return isOneBook;
    }

    /**
     * Follows the boolean accessor naming, so isOneBook and setOneBook both reach the isOneBook
     * field.
     */
    public void setOneBook(boolean oneBook) {
        isOneBook = oneBook;
    }

    public String getSoundName() {
        return soundName;
    }

    public void setSoundName(String soundName) {
        this.soundName = soundName;
    }

    public String getLastChapterName() {
        return lastChapterName;
    }

    public void setLastChapterName(String lastChapterName) {
        this.lastChapterName = lastChapterName;
    }
}
