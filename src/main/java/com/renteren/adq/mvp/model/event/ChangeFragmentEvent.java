/*
 * Immutable holder for one int position, fixed at construction and read through getPosition.
 */
package com.renteren.adq.mvp.model.event;

public class ChangeFragmentEvent {
    private int position;

    public ChangeFragmentEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
