/*
 * Holds three read-only strings: aname, author and image.
 */
package com.renteren.adq.mvp.model.bean.search;

public class SearchVoiceBean {
    private String aname;
    private String author;
    private String image;

    public String getAname() {
        return aname;
    }

    public String getAuthor() {
        return author;
    }

    public String getImage() {
        return image;
    }
}
