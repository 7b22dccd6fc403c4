/*
 * Holds a status code, a message, and a single data string rather than a nested object.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.sendCode.
 */
public class SendCodeBean {

    private String msg;
    private int status;
    private String data;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}
