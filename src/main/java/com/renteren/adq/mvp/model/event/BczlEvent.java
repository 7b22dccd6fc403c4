/*
 * Carries one int position, set in the constructor and only read afterwards.
 */
package com.renteren.adq.mvp.model.event;

public class BczlEvent {
    private int pos;

    public BczlEvent(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
