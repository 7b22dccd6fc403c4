/*
 * Carries an int status and an int draftPos. Both are ints taken in that order, so swapping them
 * at a call site still compiles.
 */
package com.renteren.adq.mvp.model.event;

public class SendNewReleaseChapterEvent {
    private int status;
    private int draftPos;

    public SendNewReleaseChapterEvent(int status, int draftPos) {
        this.status = status;
        this.draftPos = draftPos;
    }

    public int getDraftPos() {
        return draftPos;
    }

    public void setDraftPos(int draftPos) {
        this.draftPos = draftPos;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
