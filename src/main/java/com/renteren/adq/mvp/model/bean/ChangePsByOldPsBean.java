/*
 * Read-only message and status pair. status reads 0 and msg null when never set.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.changePsByOldPs.
 */
public class ChangePsByOldPsBean {

    private String msg;
    private int status;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}
