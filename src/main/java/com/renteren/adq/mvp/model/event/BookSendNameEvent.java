/*
 * Carries one book name string, set in the constructor and only read afterwards.
 */
package com.renteren.adq.mvp.model.event;

public class BookSendNameEvent {
    private String bookName;

    public BookSendNameEvent(String bookName) {
        this.bookName = bookName;
    }

    public String getBookName() {
        return bookName;
    }
}
