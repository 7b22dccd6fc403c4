/*
 * Carries a progress int plus a current position and a total duration as longs. All three are
 * taken as given.
 */
package com.renteren.adq.mvp.model.event;

public class VideoProgressEvent {

    /**
     * Stored independently of curPosition and allDur. Nothing here computes it from them, so
     * receivers get whatever value the sender supplied.
     */
    private int progress;
    private long curPosition;
    private long allDur;

    public VideoProgressEvent(int progress, long curPosition, long allDur) {
        this.progress = progress;
        this.curPosition = curPosition;
        this.allDur = allDur;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public long getCurPosition() {
        return curPosition;
    }

    public void setCurPosition(long curPosition) {
        this.curPosition = curPosition;
    }

    public long getAllDur() {
        return allDur;
    }

    public void setAllDur(long allDur) {
        this.allDur = allDur;
    }
}
