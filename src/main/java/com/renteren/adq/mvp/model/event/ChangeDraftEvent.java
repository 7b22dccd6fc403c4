/*
 * Holds an int draft position and a boolean isNet, set by the constructor.
 */
package com.renteren.adq.mvp.model.event;

public class ChangeDraftEvent {
    private int draftPos;
    private boolean isNet;

    public ChangeDraftEvent(int draftPos, boolean isNet) {
        this.draftPos = draftPos;
        this.isNet = isNet;
    }

    public int getDraftPos() {
        return draftPos;
    }

    public void setDraftPos(int draftPos) {
        this.draftPos = draftPos;
    }

    public boolean isNet() {
        return isNet;
    }

    /**
     * Follows the boolean accessor naming, so the pair is isNet and setNet.
     */
    public void setNet(boolean net) {
        isNet = net;
    }
}
