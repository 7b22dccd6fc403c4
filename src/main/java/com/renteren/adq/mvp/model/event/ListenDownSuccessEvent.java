/*
 * Immutable holder for a chapterId kept as an int, unlike DownSuccessEvent, which keeps a String.
 */
package com.renteren.adq.mvp.model.event;

public class ListenDownSuccessEvent {
    private int chapterId;

    public ListenDownSuccessEvent(int chapterId) {
        this.chapterId = chapterId;
    }

    public int getChapterId() {
        return chapterId;
    }
}
