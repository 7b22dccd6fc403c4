/*
 * Immutable holder for one int pos, fixed at construction and read-only.
 */
package com.renteren.adq.mvp.model.event;

public class ReadNewsEvent {
    private int pos;

    public ReadNewsEvent(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
