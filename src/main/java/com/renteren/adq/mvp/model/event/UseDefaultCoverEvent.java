/*
 * Immutable pair of a cover url and a fontName; the subscriber in BookImgUploadActivity forwards
 * only the url, as a cover in use.
 */
package com.renteren.adq.mvp.model.event;

public class UseDefaultCoverEvent {
    private String url;
    private String fontName;

    public UseDefaultCoverEvent(String url, String fontName) {
        this.url = url;
        this.fontName = fontName;
    }

    public String getUrl() {
        return url;
    }

    public String getFontName() {
        return fontName;
    }
}
