/*
 * Holds two strings, a result and a nickname, in that constructor order. Because they share a
 * type, they can be swapped without a compile error.
 */
package com.renteren.adq.mvp.model.event;

public class WxSuccessEvent {
    private String result;
    private String wxNiceName;

    public WxSuccessEvent(String result, String wxNiceName) {
        this.result = result;
        this.wxNiceName = wxNiceName;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getWxNiceName() {
        return wxNiceName;
    }

    public void setWxNiceName(String wxNiceName) {
        this.wxNiceName = wxNiceName;
    }
}
