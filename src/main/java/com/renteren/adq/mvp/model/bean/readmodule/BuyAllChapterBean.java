/*
 * Models a purchase reply: a status code and a message, both read-only.
 */
package com.renteren.adq.mvp.model.bean.readmodule;

public class BuyAllChapterBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
