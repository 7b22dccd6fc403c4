/*
 * Holds two ints, a scroll position and a position, in package-private fields that the constructor
 * sets in that order.
 */
package com.renteren.adq.mvp.model.event;

public class VpChangeCallBackEvent {
    int scrollPos;
    int pos;

    public VpChangeCallBackEvent(int scrollPos, int pos) {
        this.scrollPos = scrollPos;
        this.pos = pos;
    }

    public int getScrollPos() {
        return scrollPos;
    }

    public void setScrollPos(int scrollPos) {
        this.scrollPos = scrollPos;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
