/*
 * Carries one int size, set in the constructor and only read afterwards.
 */
package com.renteren.adq.mvp.model.event;

public class BookSendChapterCommentEvent {
    private int size;

    public BookSendChapterCommentEvent(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }
}
