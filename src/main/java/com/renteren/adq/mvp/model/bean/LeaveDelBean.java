/*
 * Holds a message and a status code, both read-only through getters.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.leaveDel.
 */
public class LeaveDelBean {

    private String msg;
    private int status;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}
