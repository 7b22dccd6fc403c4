/*
 * Wraps one int release position, set at construction and replaceable through its setter.
 */
package com.renteren.adq.mvp.model.event;

public class ChangeReleaseChapterEvent {
    private int releasePos;

    public ChangeReleaseChapterEvent(int releasePos) {
        this.releasePos = releasePos;
    }

    public int getReleasePos() {
        return releasePos;
    }

    public void setReleasePos(int releasePos) {
        this.releasePos = releasePos;
    }
}
