/*
 * Immutable holder for one chapterId, kept as a String, set at construction and exposed read-only.
 */
package com.renteren.adq.mvp.model.event;

public class DownSuccessEvent {
    private String chapterId;

    public DownSuccessEvent(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterId() {
        return chapterId;
    }
}
