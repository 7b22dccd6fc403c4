/*
 * Holds status, code and msg as read-only values. status and code are separate ints, and both read
 * 0 when never set.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.catalogBuyChapter.
 */
public class CatalogBuyChapterBean {

    private int status;
    private int code;
    private String msg;

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
