/*
 * Carries a position and two flags, top and slide-down. The fields are package-private, so classes
 * in the same package can also read and write them directly.
 */
package com.renteren.adq.mvp.model.event;

public class SearchChangeEvent {
    boolean isTop;
    int pos;
    boolean isSlidDown;

    /**
     * The constructor takes pos first, which differs from the field order.
     */
    public SearchChangeEvent(int pos, boolean isTop, boolean isSlidDown) {
        this.isTop = isTop;
        this.pos = pos;
        this.isSlidDown = isSlidDown;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public boolean isSlidDown() {
        return isSlidDown;
    }

    public void setSlidDown(boolean slidDown) {
        isSlidDown = slidDown;
    }
}
