/*
 * Immutable value carrying a chapter id, an int progress and a boolean tag, all set once by the
 * constructor and read back through getters.
 */
package com.renteren.adq.mvp.model.event;

public class CatalogToReadEvent {
    private String chapterId;
    private int progress;
    private boolean tag;

    public CatalogToReadEvent(String chapterId, int progress, boolean tag) {
        this.chapterId = chapterId;
        this.progress = progress;
        this.tag = tag;
    }

    public String getChapterId() {
        return chapterId;
    }

    public int getProgress() {
        return progress;
    }

    public boolean isTag() {
        return tag;
    }
}
