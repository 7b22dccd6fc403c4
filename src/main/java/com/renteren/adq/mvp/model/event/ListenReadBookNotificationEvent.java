/*
 * Immutable holder for one status given as a String, set at construction and only read afterwards.
 */
package com.renteren.adq.mvp.model.event;

public class ListenReadBookNotificationEvent {
    private String status;

    public ListenReadBookNotificationEvent(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
