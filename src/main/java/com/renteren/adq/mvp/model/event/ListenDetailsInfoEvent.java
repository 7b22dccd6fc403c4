/*
 * Mutable holder for four strings about a listen item: an image, a last-updated chapter name, a
 * name and a sound id. The constructor sets all four, and each can be replaced through its setter.
 */
package com.renteren.adq.mvp.model.event;

public class ListenDetailsInfoEvent {
    private String ListenImg;
    private String lastUpdateChapterName;
    private String listenName;
    private String soundId;


    public ListenDetailsInfoEvent(String listenImg, String lastUpdateChapterName, String listenName, String soundId) {
        // No this. prefix is needed here because the field ListenImg and the parameter listenImg
        // differ only in case, so the names do not clash.
        ListenImg = listenImg;
        this.lastUpdateChapterName = lastUpdateChapterName;
        this.listenName = listenName;
        this.soundId = soundId;
    }

    public String getListenImg() {
        return ListenImg;
    }

    public void setListenImg(String listenImg) {
        ListenImg = listenImg;
    }

    public String getLastUpdateChapterName() {
        return lastUpdateChapterName;
    }

    public void setLastUpdateChapterName(String lastUpdateChapterName) {
        this.lastUpdateChapterName = lastUpdateChapterName;
    }

    public String getListenName() {
        return listenName;
    }

    public void setListenName(String listenName) {
        this.listenName = listenName;
    }

    public String getSoundId() {
        return soundId;
    }

    public void setSoundId(String soundId) {
        this.soundId = soundId;
    }
}
