/*
 * Immutable holder for one int textSize, fixed at construction; the class applies no range check.
 */
package com.renteren.adq.mvp.model.event;

public class ReadTextSizeSetEvent {
    private int textSize;

    public ReadTextSizeSetEvent(int textSize) {
        this.textSize = textSize;
    }

    public int getTextSize() {
        return textSize;
    }
}
