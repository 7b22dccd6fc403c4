/*
 * Immutable snapshot of a book name, a chapter name and a playing flag, all fixed by the
 * constructor; a change in any of them needs a new instance rather than an update.
 */
package com.renteren.adq.mvp.model.event;

public class UpdateListenReadNotificationEvent {
    private String bookName;
    private String chapterName;
    private boolean playing;

    public UpdateListenReadNotificationEvent(String bookName, String chapterName, boolean playing) {
        this.bookName = bookName;
        this.chapterName = chapterName;
        this.playing = playing;
    }

    public String getBookName() {
        return bookName;
    }

    public String getChapterName() {
        return chapterName;
    }

    public boolean isPlaying() {
        return playing;
    }
}
