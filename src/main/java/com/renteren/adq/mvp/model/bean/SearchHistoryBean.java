/*
 * Mutable record of one saved query tied to a user id. Every field has a setter, so it can be
 * built empty and filled field by field, or all at once through the full constructor.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * One search query a user ran, with the time it was last searched (seconds).
 */
public class SearchHistoryBean {

    /**
     * Boxed so it can be null before the record has been given an id.
     */
    private Long id;
    private int uid;
    private String searchContent;
    /**
     * A signed int of seconds, so it holds values only up to 2147483647.
     */
    private int searchTime;

    public SearchHistoryBean(Long id, int uid, String searchContent, int searchTime) {
        this.id = id;
        this.uid = uid;
        this.searchContent = searchContent;
        this.searchTime = searchTime;
    }

    public SearchHistoryBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUid() {
        return this.uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getSearchContent() {
        return this.searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public int getSearchTime() {
        return this.searchTime;
    }

    public void setSearchTime(int searchTime) {
        this.searchTime = searchTime;
    }
}
