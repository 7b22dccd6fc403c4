/*
 * Holds a message and an int status with getters only, so callers read results but cannot change
 * them.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.getQySigning, Api.getQyYzmSigning, Api.getWqySigning, Api.getWqyYzmSigning.
 */
public class SigningBean {

    private String msg;
    private int status;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}
