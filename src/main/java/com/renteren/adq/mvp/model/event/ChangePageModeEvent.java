/*
 * Wraps one int, showUpDown, set at construction and replaceable through its setter.
 */
package com.renteren.adq.mvp.model.event;

public class ChangePageModeEvent {
    private int showUpDown;

    public ChangePageModeEvent(int showUpDown) {
        this.showUpDown = showUpDown;
    }

    public int getShowUpDown() {
        return showUpDown;
    }

    public void setShowUpDown(int showUpDown) {
        this.showUpDown = showUpDown;
    }
}
