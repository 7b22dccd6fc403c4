/*
 * Models a join reply: a status code and a message, both read-only.
 */
package com.renteren.adq.mvp.model.bean.reading;

public class YdActivityJoinBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
