/*
 * Immutable pair of an int pos and an int status, both fixed by the constructor and read through
 * getters.
 */
package com.renteren.adq.mvp.model.event;

public class RefreshWorkListOneEvent {
    private int pos;
    private int status;

    public RefreshWorkListOneEvent(int pos, int status) {
        this.pos = pos;
        this.status = status;
    }

    public int getPos() {
        return pos;
    }

    public int getStatus() {
        return status;
    }
}
