/*
 * Carries one ReadPageStyle value for whoever receives the event; it is set at construction and
 * can be replaced through setPageStyle.
 */
package com.renteren.adq.mvp.model.event;

import com.renteren.adq.mvp.control.ReadPageStyle;

public class ReadColorSetEvent {
    private ReadPageStyle pageStyle;

    public ReadColorSetEvent(ReadPageStyle pageStyle) {
        this.pageStyle = pageStyle;
    }

    public ReadPageStyle getPageStyle() {
        return pageStyle;
    }

    public void setPageStyle(ReadPageStyle pageStyle) {
        this.pageStyle = pageStyle;
    }
}
