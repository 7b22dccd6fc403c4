/*
 * Immutable holder for one int status, set at construction and read-only.
 */
package com.renteren.adq.mvp.model.event;

public class QsnEvent {
    private int status;

    public QsnEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
