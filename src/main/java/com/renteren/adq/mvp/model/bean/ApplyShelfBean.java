/*
 * Response that carries only a message and has no status field to check.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.getApplyShelf.
 */
public class ApplyShelfBean {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
