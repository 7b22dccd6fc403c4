/*
 * Carries a single pay type string, stored as passed and returned unchanged by getWxPayType.
 */
package com.renteren.adq.mvp.model.event;

public class WxPaySuccessEvent {
    private String wxPayType;

    public WxPaySuccessEvent(String wxPayType) {
        this.wxPayType = wxPayType;
    }

    public String getWxPayType() {
        return wxPayType;
    }

    public void setWxPayType(String wxPayType) {
        this.wxPayType = wxPayType;
    }
}
