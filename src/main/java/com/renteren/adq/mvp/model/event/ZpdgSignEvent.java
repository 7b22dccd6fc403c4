/*
 * Immutable holder for one content String, set at construction and read-only.
 */
package com.renteren.adq.mvp.model.event;

public class ZpdgSignEvent {
    private String content;

    public ZpdgSignEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
