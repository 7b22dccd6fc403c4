/*
 * Immutable holder for one bookId String, set at construction and read-only.
 */
package com.renteren.adq.mvp.model.event;

public class UpdateEvent {
    private String bookId;

    public UpdateEvent(String bookId) {
        this.bookId = bookId;
    }

    public String getBookId() {
        return bookId;
    }
}
