/*
 * Immutable holder for a single int type, fixed at construction and only readable.
 */
package com.renteren.adq.mvp.model.event;

public class ChangeInteractionTypeEvent {
    private int type;

    public ChangeInteractionTypeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
