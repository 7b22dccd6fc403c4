/*
 * Immutable holder for one status String, set at construction and read through getStatus.
 */
package com.renteren.adq.mvp.model.event;

public class NotificationEvent {
    private String status;

    public NotificationEvent(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
