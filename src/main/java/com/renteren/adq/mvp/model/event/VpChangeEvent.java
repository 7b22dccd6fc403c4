/*
 * Immutable holder for one int postion, fixed at construction and read through getPostion.
 */
package com.renteren.adq.mvp.model.event;

public class VpChangeEvent {
    private int postion;

    public VpChangeEvent(int postion) {
        this.postion = postion;
    }

    public int getPostion() {
        return postion;
    }
}
