/*
 * Models a send reply: a status code and a message, both read-only.
 */
package com.renteren.adq.mvp.model.bean.set;

public class SendZxzhBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
