/*
 * Status code plus message text; both are read-only here and default to 0 and null.
 */
package com.renteren.adq.mvp.model.bean.listenbook;

public class CatalogBuyAllBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
