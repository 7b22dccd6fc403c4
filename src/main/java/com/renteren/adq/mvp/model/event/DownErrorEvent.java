/*
 * Wraps one chapter name string, set at construction.
 */
package com.renteren.adq.mvp.model.event;

public class DownErrorEvent {
    /**
     * Package-private, so code in the same package can read or change it without the accessors.
     */
    String chapterName;

    public DownErrorEvent(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }
}
