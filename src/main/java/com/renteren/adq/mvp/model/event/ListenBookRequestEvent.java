/*
 * Immutable pair of a chapterId and a url, both Strings, fixed by the constructor and returned
 * unchanged by their getters.
 */
package com.renteren.adq.mvp.model.event;

public class ListenBookRequestEvent {
    private String chapterId;
    private String url;

    public ListenBookRequestEvent(String chapterId, String url) {
        this.chapterId = chapterId;
        this.url = url;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getUrl() {
        return url;
    }
}
