/*
 * Pairs an integer status with a message; both stay at their defaults unless filled.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.saveYuePiao.
 */
public class SaveYuePiaoBean {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
