/*
 * Carries one int status, set in the constructor and only read afterwards.
 */
package com.renteren.adq.mvp.model.event;

public class BookCollectionEvent {
    private int status;

    public BookCollectionEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
