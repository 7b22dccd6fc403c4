/*
 * Holds only a message, with no status field. msg reads null when never set.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.doExChange.
 */
public class DoExChangeBean {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
