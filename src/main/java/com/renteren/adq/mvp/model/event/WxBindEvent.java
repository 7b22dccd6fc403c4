/*
 * Carries one boolean bind state, set at construction and readable through isWxBind.
 */
package com.renteren.adq.mvp.model.event;

public class WxBindEvent {
    private boolean isWxBind;

    public WxBindEvent(boolean isWxBind) {
        this.isWxBind = isWxBind;
    }

    public boolean isWxBind() {
        return isWxBind;
    }

    public void setWxBind(boolean wxBind) {
        isWxBind = wxBind;
    }
}
