/*
 * Read-only message and status pair with no payload. msg reads null and status 0 when never set.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.getContactManager.
 */
public class ContactManagerBean {

    private String msg;
    private int status;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}
