/*
 * Immutable pair of an int status and a String bookId, fixed by the constructor; the class gives
 * status values no meaning of its own.
 */
package com.renteren.adq.mvp.model.event;

public class ListenBookStartStopEvent {
    private int status;
    private String bookId;

    public ListenBookStartStopEvent(int status, String bookId) {
        this.status = status;
        this.bookId = bookId;
    }

    public int getStatus() {
        return status;
    }

    public String getBookId() {
        return bookId;
    }
}
